/*
 * Counts down a browsing timer on the web screen, logging and toasting the seconds left every
 * second. When it ends, it lets WeburlActivity react and then sets canClaim so that a reward can
 * be claimed.
 */
package app.handlers;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.depo.escapbdym.ui.activity.WeburlActivity;

public final class WebCountdownTimer extends CountDownTimer {

    public final WeburlActivity activity;

    public WebCountdownTimer(WeburlActivity act, long timerMillis) {
        super(timerMillis, 1000);
        this.activity = act;
    }

    @Override
    public void onFinish() {
        WeburlActivity.onTimerFinish(activity);
        // canClaim is set after onTimerFinish runs, so that method still sees the earlier value.
        activity.canClaim = true;
    }

    @Override
    public void onTick(long remaining) {
        long seconds = remaining / 1000;
        Log.e("WebUrlActivity : ", "onTick: " + seconds);
        // Shows a toast every tick; for example, 3,500 ms left shows 3.
        Toast.makeText(activity.context, "" + seconds, Toast.LENGTH_SHORT).show();
    }
}
