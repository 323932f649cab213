/*
 * Reads the task's type, id and seconds from the Intent and starts PlayTimeTimer with the time in
 * milliseconds. The timer is handed the activity, so it can use showLoading, hideLoading and
 * remainingMillis. Without a "time" extra the time is 10 seconds, which gives 10 * 1000L = 10000
 * ms.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;

import app.handlers.PlayTimeTimer;
import binding.PlayTimeBinding;
import com.depo.escapbdym.R;

// A task of a type (video, game or web) that pays once its time has run out.
public class PlayTimeActivity extends BaseActivity {
    public PlayTimeBinding binding;
    public String type;
    public String taskId;
    /**
     * Starts at 0, and nothing in this class writes it.
     */
    public long remainingMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playtime);
        binding = new PlayTimeBinding(getWindow().getDecorView());
        type = getIntent().getStringExtra("type");
        taskId = getIntent().getStringExtra("taskId");
        new PlayTimeTimer(this, getIntent().getIntExtra("time", 10) * 1000L).start();
    }

    public void showLoading() {
        progressDialog.show();
    }

    public static void hideLoading(PlayTimeActivity activity) {
        activity.progressDialog.dismiss();
    }
}
