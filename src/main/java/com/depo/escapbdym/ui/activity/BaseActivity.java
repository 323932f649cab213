/*
 * Shared base for every screen. onCreate builds the progress dialog and a rewarded ad wired to
 * claim, and replaces the static Prefs. Subclasses override claim to send their own reward
 * request, usually through sendClaim, and override onClaimed for what must follow a credit.
 * watchAd shows an ad that is ready; otherwise it loads one and hands a delayed IndexedTask to the
 * screen's branch. Server calls go through api(), which builds a new Retrofit service on every
 * call.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.IndexedTask;
import androidx.appcompat.app.AppCompatActivity;

import ads.RewardedAd;
import api.ApiInterface;
import api.RetrofitClient;
import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import utils.ApiUtils;
import utils.GlobalConfig;
import utils.Prefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// What every screen has: the saved user, the progress dialog and the rewarded ad.
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so every screen reads the same Prefs, and each onCreate replaces it with one bound
     * to the newest activity.
     */
    public static Prefs prefs;
    public final Context context = this;
    public final String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    public ProgressDialog progressDialog;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new Prefs(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // this::claim dispatches to the subclass's override, so the ad's completion runs each
        // screen's own claim.
        rewardedAd = new RewardedAd(this::claim);
    }

    /**
     * Builds a new service proxy each time, which is why callers call api() per request instead of
     * keeping one.
     */
    public ApiInterface api() {
        return RetrofitClient.getClient(this).create(ApiInterface.class);
    }

    /**
     * Returns a dialog that is not yet shown; callers wire its buttons through findViewById on the
     * dialog.
     */
    public Dialog dialog(int layout) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(layout);
        return dialog;
    }

    // Claims the screen's reward; a watched ad and continuing without one come here.
    public void claim() {
    }

    public void continueWithoutAd() {
        claim();
    }

    // Shows the ad when it is ready; else loads it and, 5 s later, runs the screen's branch of IndexedTask.
    public void watchAd(Object listener, int branch) {
        // A ready ad is shown at once, and the load, progress dialog and delayed task are all
        // skipped.
        if (rewardedAd.isReady) {
            rewardedAd.show();
            return;
        }
        progressDialog.show();
        rewardedAd.load();
        // The handler uses the main looper, so the task runs on the UI thread. Nothing in this
        // method dismisses the progress dialog shown above.
        new Handler(Looper.getMainLooper()).postDelayed(new IndexedTask(listener, branch), 5000);
    }

    public void warnNoReward() {
        ApiUtils.showMessage(context, "warning", getString(R.string.no_reward_granted));
    }

    public void showMessage(String message) {
        ApiUtils.showMessage(context, "", message);
    }

    // A reply with an error status has no body, so the message is the app's own.
    public String message(ApiResponse body) {
        return body == null ? getString(R.string.server_error) : body.getMessage();
    }

    public void showResult(String message, String type) {
        ApiUtils.showMessage(context, type, message);
    }

    // Sends the claim of a task type; a credit saves the wallet, raises its flag and runs onClaimed.
    public void sendClaim(int type, int amount) {
        progressDialog.show();
        // Sends empty text fields, the task type, 0, the saved user id and the amount. Retrofit on
        // Android delivers the callback on the main thread, so views can be touched there.
        api().sendRequest(ApiUtils.buildRequest("", "", "", "", "", type, 0, prefs.getUserId(), amount)).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                progressDialog.dismiss();
                // Both HTTP success and status 201 are required. A 200 reply that carries another
                // status is shown as an error with its message.
                if (response.isSuccessful() && response.body().getStatus() == 201) {
                    // The wallet is saved before the flag is raised, so MainActivity.onResume
                    // reads the new wallet when it sees the flag.
                    prefs.putString("wallet", response.body().getWallet());
                    GlobalConfig.walletUpdated = true;
                    showResult(response.body().getMessage(), "success");
                    // Runs last, after the wallet is saved and the result shown, so an override
                    // sees the updated balance.
                    onClaimed();
                } else {
                    showResult(message(response.body()), "error");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // A network failure only hides the dialog: no message is shown, and onClaimed does
                // not run.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Empty by default. Screens that must refresh counters or redraw after a credit override it.
     */
    protected void onClaimed() {
    }
}
