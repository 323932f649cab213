/*
 * Page-visit task. It loads the URL from the Intent and starts WebCountdownTimer, and
 * onTimerFinish preloads the ad and reveals the claim button. A claim opens the reward prompt
 * while canClaim is set, or retries the ad load while rewardPending is set, running IndexedTask
 * branch 18 after 5 seconds. sendReward posts type 9 with amount 1, WebPaymentCallback handles the
 * reply, and claim and continueWithoutAd both lead to it.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.IndexedTask;
import app.handlers.WebAdCallback;
import app.handlers.WebCountdownTimer;
import app.handlers.WebPaymentCallback;
import callbacks.RewardListener;
import com.depo.escapbdym.R;
import utils.ApiUtils;

// A page to visit for its time; then the claim opens the reward prompt.
public class WeburlActivity extends BaseActivity {
    public boolean canClaim;
    public boolean rewardPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ((WebView) findViewById(R.id.web)).loadUrl(getIntent().getStringExtra("url"));
        // A claim that is still pending tries the ad again.
        findViewById(R.id.claim_button).setOnClickListener(v -> {
            // When neither flag is set, a tap does nothing.
            if (canClaim) {
                RewardListener.show(this, new WebAdCallback(this));
            } else if (rewardPending) {
                progressDialog.show();
                rewardedAd.load();
                // Unlike watchAd, this handler uses the current thread's looper, which for a click
                // is the main thread.
                new Handler().postDelayed(new IndexedTask(this, 18), 5000);
            }
        });
        // Defaults to 10 seconds, which gives 10000 ms.
        new WebCountdownTimer(this, getIntent().getIntExtra("time", 10) * 1000L).start();
    }

    /**
     * Static, so the timer can call it with the activity. Loading the ad first gives it time to
     * get ready before the button is tapped.
     */
    public static void onTimerFinish(WeburlActivity activity) {
        activity.rewardedAd.load();
        activity.findViewById(R.id.claim_button).setVisibility(View.VISIBLE);
    }

    public void sendReward() {
        api().sendRequest(ApiUtils.buildRequest("", "", "", "", "", 9, 0, prefs.getUserId(), 1)).enqueue(new WebPaymentCallback(this));
    }

    @Override
    public void claim() {
        sendReward();
    }

    public static void continueWithoutAd(WeburlActivity activity) {
        // Pays only while a reward is pending; otherwise nothing is sent.
        if (activity.rewardPending) {
            activity.sendReward();
        }
    }
}
