/*
 * Every field is static and mutable and starts as null or false, so screens read the latest
 * assigned value directly; walletUpdated outlives any one activity, which is why tests reset it.
 */
package utils;

// The settings that the server's config gives, and the flag that the wallet changed.
public final class GlobalConfig {
    public static String notice, scratchCoins, spinCoins, videoCoins, gameCoins, quizCoins, telegramLink, privacyPolicy,
            taskCoins, dailyBonus, referBonus, minWithdraw, shareText;
    public static String admobAppId, admobAdType, admobAdUnit, fbAdType, applovinAdType, applovinAdUnit, unityGameId,
            unityAdType, unityAdUnit, ironsourceKey, ironAdType, interstitialId, interstitialBackupId;
    public static boolean adNotLoadCredit, walletUpdated;
}
