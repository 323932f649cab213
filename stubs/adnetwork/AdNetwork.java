// Stand-in for the ad network: an ad loads when a unit id is given, and a shown rewarded ad reports its reward.
package adnetwork;

public final class AdNetwork {
    public static boolean load(String unitId) {
        return unitId != null && !unitId.isEmpty();
    }

    public static void showRewarded(Runnable onReward) {
        onReward.run();
    }
}
