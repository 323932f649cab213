/*
 * Handles the reply to the web screen's reward request. It closes the progress dialog first. On
 * status 201 it flags the wallet as updated, clears rewardPending, stores the new wallet in the
 * main screen's prefs and shows the server's success message. Any other reply shows an error built
 * by message().
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.WeburlActivity;

import utils.ApiUtils;
import utils.GlobalConfig;

public final class WebPaymentCallback implements Callback<ApiResponse> {

    public final WeburlActivity activity;

    public WebPaymentCallback(WeburlActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            // walletUpdated is a shared static flag, set here only on success.
            GlobalConfig.walletUpdated = true;
            activity.rewardPending = false;
            MainActivity.prefs.putString("wallet", response.body().getWallet());
            ApiUtils.showMessage(activity.context, "success", response.body().getMessage());
        } else {
            // rewardPending stays true after this error, so the reward remains marked as pending.
            ApiUtils.showMessage(activity.context, "error", activity.message(response.body()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure closes the progress and shows nothing.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
