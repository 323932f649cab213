/*
 * Scratch task. It shows the coin amount from GlobalConfig and sends the button to the reward
 * prompt with ScratchAdListener. The reward is claimed as type 2 with amount 0 through sendClaim.
 */
package com.depo.escapbdym.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import callbacks.RewardListener;
import com.depo.escapbdym.R;
import handlers.ScratchAdListener;
import utils.GlobalConfig;

public class ScratchActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.scratch_reward, GlobalConfig.scratchCoins));
        findViewById(R.id.button).setOnClickListener(v -> RewardListener.show(this, new ScratchAdListener(this)));
    }

    @Override
    public void claim() {
        // There is no onClaimed override, so after a credit only the shared wallet flag changes.
        sendClaim(2, 0);
    }
}
