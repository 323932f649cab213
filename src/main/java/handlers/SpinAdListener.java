/*
 * Same pattern for a SpinActivity: Watch starts the ad with this listener and code 17, and Close
 * warns that nothing is earned.
 */
package handlers;

import callbacks.RewardListener;
import com.depo.escapbdym.ui.activity.SpinActivity;

public final class SpinAdListener implements RewardListener {
    public final SpinActivity activity;

    public SpinAdListener(SpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWatchClicked() {
        activity.watchAd(this, 17);
    }

    @Override
    public void onClose() {
        activity.warnNoReward();
    }
}
