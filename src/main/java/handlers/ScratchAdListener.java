/*
 * Connects the reward prompt to a ScratchActivity: Watch starts the ad with this listener and code
 * 16, while Close only warns that no reward is given.
 */
package handlers;

import callbacks.RewardListener;
import com.depo.escapbdym.ui.activity.ScratchActivity;

public final class ScratchAdListener implements RewardListener {
    public final ScratchActivity activity;

    public ScratchAdListener(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWatchClicked() {
        activity.watchAd(this, 16);
    }

    @Override
    public void onClose() {
        activity.warnNoReward();
    }
}
