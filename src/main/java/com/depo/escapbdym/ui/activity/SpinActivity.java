/*
 * Spin task. It loads its counters as task 1 through SpinResponseCallback, and the play button
 * opens the reward prompt with SpinAdListener. claim sends the current reward for type 1. After a
 * credit, onClaimed reloads the counters and disables the button until SpinCountdownTimer runs.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.handlers.SpinCountdownTimer;
import app.handlers.SpinResponseCallback;
import binding.SpinBinding;
import callbacks.RewardListener;
import com.depo.escapbdym.R;
import handlers.SpinAdListener;

public class SpinActivity extends BaseActivity {
    /**
     * Static, so it is shared by all SpinActivity instances.
     */
    public static int remainingSpins;
    public SpinBinding binding;
    public TextView remainingText;
    /**
     * Sent as the claim amount; it is 0 until something sets it.
     */
    public int reward;
    public boolean timerRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);
        binding = new SpinBinding(getWindow().getDecorView());
        remainingText = findViewById(R.id.remaining);
        binding.playButton.setOnClickListener(v -> RewardListener.show(this, new SpinAdListener(this)));
        api().getTask(1).enqueue(new SpinResponseCallback(this));
    }

    @Override
    public void claim() {
        sendClaim(1, reward);
    }

    // After a spin the count is fetched again and the play button cools down.
    @Override
    protected void onClaimed() {
        // The counters are reloaded before the cooldown starts, and the reply arrives on its own
        // schedule.
        api().getTask(1).enqueue(new SpinResponseCallback(this));
        timerRunning = true;
        binding.playButton.setEnabled(false);
        binding.playButton.setAlpha(0.5f);
        // 10000 ms gives a ten-second cooldown. The timer receives the activity, so it can
        // re-enable the button.
        new SpinCountdownTimer(this, 10000).start();
    }
}
