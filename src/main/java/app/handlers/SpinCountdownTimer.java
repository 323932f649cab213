/*
 * Counts down the wait before the next spin, showing the seconds left on the play button each
 * second. When it ends, it clears the activity's timerRunning flag and restores the button to
 * enabled, fully opaque and labelled play.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.SpinActivity;

public final class SpinCountdownTimer extends CountDownTimer {

    public final SpinActivity activity;

    public SpinCountdownTimer(SpinActivity activity, long millis) {
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.timerRunning = false;
        activity.binding.playButton.setEnabled(true);
        activity.binding.playButton.setAlpha(1.0f);
        activity.binding.playButton.setText(activity.getString(R.string.play));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long remaining) {
        // Integer division drops the fraction, so 4,999 ms remaining shows 4.
        activity.binding.playButton.setText(activity.getString(R.string.enable_in) + " " + remaining / 1000);
    }
}
