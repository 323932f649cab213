/*
 * Launch screen that asks the server for configuration and hands itself to SplashConfigCallback.
 * showError, showDialog and continueLaunch each stop the spinner. continueLaunch copies the ad
 * unit ids in GlobalConfig, then opens FrontLogin when no token is saved, or otherwise fetches the
 * user through SplashLoginCallback.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.handlers.MultiClickListener;
import app.handlers.SplashConfigCallback;
import app.handlers.SplashLoginCallback;
import com.depo.escapbdym.R;
import utils.GlobalConfig;

public class Splash extends BaseActivity {
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        api().getConfig().enqueue(new SplashConfigCallback(this));
    }

    public void stopLoading() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    public void showError(String message) {
        stopLoading();
        showMessage(message);
    }

    // The update dialog's button opens the URL; the maintenance dialog's button closes it.
    public void showDialog(String type, String url, boolean cancelable) {
        stopLoading();
        dialog = dialog(R.layout.dialog_message);
        ((TextView) dialog.findViewById(R.id.message)).setText(type.equals("update") ? R.string.update_message : R.string.maintenance_message);
        // MultiClickListener receives index 1 with the type and URL, so one listener class serves
        // both kinds of dialog.
        dialog.findViewById(R.id.button).setOnClickListener(new MultiClickListener(1, this, type, url));
        // A dialog that is not cancelable ignores back and outside taps, which leaves its button
        // as the only way out.
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    // A saved user signs in again with the saved token; else the sign-in screen opens.
    public void continueLaunch() {
        GlobalConfig.interstitialId = GlobalConfig.admobAdUnit;
        GlobalConfig.interstitialBackupId = GlobalConfig.applovinAdUnit;
        // isEmpty is called on the result directly, so Prefs.getString must not return null here.
        if (prefs.getString("token").isEmpty()) {
            stopLoading();
            startActivity(new Intent(this, FrontLogin.class));
            // Finished, so pressing back from the sign-in screen does not return here.
            finish();
        } else {
            api().getUser().enqueue(new SplashLoginCallback(this));
        }
    }
}
