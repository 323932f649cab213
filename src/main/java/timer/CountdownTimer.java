/*
 * Ticks on the main looper once a second from start down to zero, calling onTick each time and
 * onFinish once at the end. cancel drops the pending tick, and start does not remove an earlier
 * one, so restarting needs cancel first.
 */
package timer;

import android.os.Handler;
import android.os.Looper;

// Counts down by the second; the last tick reports 0, then onFinish runs.
public abstract class CountdownTimer {
    private final long millis;
    private long remaining;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Clamped at zero, so 2500 ms ticks 2500, 1500, 500 and then 0, finishing after three
            // seconds; a 0 ms timer ticks 0 twice.
            remaining = Math.max(0, remaining - 1000);
            onTick(remaining);
            if (remaining == 0) {
                onFinish();
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountdownTimer(long millis) {
        this.millis = millis;
    }

    public final void start() {
        remaining = millis;
        onTick(remaining);
        handler.postDelayed(tick, 1000);
    }

    public final void cancel() {
        handler.removeCallbacks(tick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
