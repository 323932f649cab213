/*
 * Finishes a withdrawal request. Both dialogs close, the interstitial is reloaded, and on status
 * 201 the new wallet balance is saved before the server message is shown; other replies show an
 * error result.
 */
package app.handlers;

import android.widget.Toast;

import ads.InterstitialLoader;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.WithdrawActivity;
import utils.GlobalConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WithdrawResponseCallback implements Callback<ApiResponse> {
    public final WithdrawActivity activity;

    public WithdrawResponseCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The dialogs are dismissed before the try block, so they close even when showing the
        // result throws.
        activity.progressDialog.dismiss();
        activity.withdrawDialog.dismiss();
        // Reload the interstitial with the configured ad unit ids.
        InterstitialLoader interstitial = activity.adManager.interstitial;
        // The ids are set before load so the reload uses the current configured values.
        interstitial.adUnitId = GlobalConfig.interstitialId;
        interstitial.backupAdUnitId = GlobalConfig.interstitialBackupId;
        interstitial.load();

        // Any exception in here is swallowed and no result is shown.
        try {
            if (response.isSuccessful() && response.body().getStatus() == 201) {
                // The balance is stored as a string under the key "wallet".
                MainActivity.prefs.putString("wallet", response.body().getWallet());
                activity.showResult(response.body().getMessage(), "");
            } else {
                activity.showResult(activity.message(response.body()), "error");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        activity.withdrawDialog.dismiss();
        activity.progressDialog.dismiss();
        // The empty-string concatenation turns a null message into the text "null".
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
