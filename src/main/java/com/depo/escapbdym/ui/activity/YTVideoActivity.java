/*
 * Shows the video reward: the text states GlobalConfig.videoCoins, the button opens the reward
 * prompt with a VideoAdListener bound to this screen, and claim sends the claim with codes 5 and
 * 0.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import callbacks.RewardListener;
import com.depo.escapbdym.R;
import utils.GlobalConfig;
import video.VideoAdListener;

public class YTVideoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.video_reward, GlobalConfig.videoCoins));
        findViewById(R.id.button).setOnClickListener(v -> RewardListener.show(this, new VideoAdListener(this)));
    }

    @Override
    public void claim() {
        sendClaim(5, 0);
    }
}
