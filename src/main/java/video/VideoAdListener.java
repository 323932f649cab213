/*
 * Connects the reward prompt to a YTVideoActivity: Watch plays the ad with code 20, handing over a
 * VideoAdDismissRunnable that wraps this listener, and Close warns that nothing is earned.
 */
package video;

import callbacks.RewardListener;
import com.depo.escapbdym.ui.activity.YTVideoActivity;
import com.depo.escapbdym.ui.activity.VideoAdDismissRunnable;

public final class VideoAdListener implements RewardListener {
    public final YTVideoActivity activity;

    public VideoAdListener(YTVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWatchClicked() {
        activity.watchAd(new VideoAdDismissRunnable(this), 20);
    }

    @Override
    public void onClose() {
        activity.warnNoReward();
    }
}
