/*
 * Reacts to the reward prompt on the web screen. Clicking watch marks a reward as pending and
 * clears canClaim. It then shows the rewarded ad if it is ready, or otherwise sends the reward
 * request at once and schedules a task for five seconds later. Closing the prompt only warns that
 * no reward was granted.
 */
package app.handlers;

import android.os.Handler;

import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.WeburlActivity;

import callbacks.RewardListener;
import utils.ApiUtils;

public final class WebAdCallback implements RewardListener {

    public final WeburlActivity activity;

    public WebAdCallback(WeburlActivity act) {
        this.activity = act;
    }

    @Override
    public void onWatchClicked() {
        // Both flags are set before the ad or the request starts; WebPaymentCallback clears
        // rewardPending on a 201 reply.
        activity.canClaim = false;
        activity.rewardPending = true;
        if (activity.rewardedAd.isReady) {
            activity.rewardedAd.show();
        } else {
            activity.progressDialog.show();
            activity.sendReward();
            // Runs the task 5000 ms later on the looper of the thread handling this click.
            new Handler().postDelayed(new androidx.activity.IndexedTask(this, 19), 5000);
        }
    }

    @Override
    public void onClose() {
        ApiUtils.showMessage(activity.context, "warning",
                activity.getString(R.string.no_reward_granted));
    }
}
