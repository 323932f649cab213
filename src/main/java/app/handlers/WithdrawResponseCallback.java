package app.handlers;

import android.widget.Toast;

import ads.InterstitialLoader;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.WithdrawActivity;
import utils.GlobalConfig;

public final class WithdrawResponseCallback implements cb.f_2<ApiResponse> {
    public final WithdrawActivity activity;

    public WithdrawResponseCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(cb.d_2<ApiResponse> call, cb.e0_2<ApiResponse> response) {
        // Both dialogs close on every reply, including an error.
        activity.progressDialog.dismiss();
        activity.withdrawDialog.dismiss();
        // Reload the interstitial with the configured ad unit ids.
        InterstitialLoader interstitial = activity.adManager.interstitial;
        interstitial.adUnitId = GlobalConfig.interstitialId;
        interstitial.backupAdUnitId = GlobalConfig.interstitialBackupId;
        // The interstitial is reloaded whatever the outcome.
        interstitial.load();

        // Any exception in here is swallowed and no result is shown.
        try {
            // Only code 201 counts as success. It stores the returned wallet balance in the
            // session.
            if (response.a() && response.b.getStatus() == 201) {
                MainActivity.prefs.putString("wallet", response.b.getWallet());
                activity.showResult(response.b.getMessage(), "");
            } else {
                activity.showResult(activity.message(response.b), "error");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void d(cb.d_2<ApiResponse> call, Throwable t) {
        activity.withdrawDialog.dismiss();
        activity.progressDialog.dismiss();
        // The "" + prefix turns a null message into the text "null".
        Toast.makeText(activity.context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
