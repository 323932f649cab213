/*
 * Connects the daily-bonus prompt to a RewardScreen: Watch asks the screen to play the ad with
 * this listener and code 23, and Close warns of no reward before posting a ButtonEnabler task.
 */
package screens;

import android.os.Handler;

import androidx.activity.IndexedTask;
import callbacks.RewardListener;

public final class RewardAdListener implements RewardListener {
    public final RewardScreen screen;

    public RewardAdListener(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onWatchClicked() {
        screen.watchAd(this, 23);
    }

    // Closing gives the button back.
    @Override
    public void onClose() {
        screen.warnNoReward();
        new Handler().post(new IndexedTask(new ButtonEnabler(screen), 22));
    }
}
