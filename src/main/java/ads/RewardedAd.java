/*
 * Loads and shows one rewarded ad and tracks readiness in isReady. A successful load posts an
 * IndexedTask with index 14 to the main looper; that task runs callback, which sets isReady to
 * true. show() clears isReady before it shows the ad, so an isReady check fails until the next
 * load completes.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import adnetwork.AdNetwork;
import androidx.activity.IndexedTask;
import utils.GlobalConfig;

// A rewarded ad of the configured unit; once shown, it reports the reward.
public final class RewardedAd {
    public boolean isReady;
    public final AdRequest.Callback callback = () -> isReady = true;
    private final Runnable onReward;

    public RewardedAd(Runnable onReward) {
        this.onReward = onReward;
    }

    public void load() {
        if (AdNetwork.load(GlobalConfig.admobAdUnit)) {
            new Handler(Looper.getMainLooper()).post(new IndexedTask(new AdRequest(this), 14));
        }
    }

    public void show() {
        isReady = false;
        AdNetwork.showRewarded(onReward);
    }
}
