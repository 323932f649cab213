package app.handlers;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.PlayTimeActivity;
import utils.GlobalConfig;

/**
 * Handles the reward claim for a web play-time task.
 */
public final class PlayTimeWebCallback implements cb.f_2<ApiResponse> {
    public final PlayTimeActivity activity;

    public PlayTimeWebCallback(PlayTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(cb.d_2<ApiResponse> call, cb.e0_2<ApiResponse> response) {
        // Loading is hidden on every outcome.
        PlayTimeActivity.hideLoading(activity);
        // On 201 the wallet flag is set and the balance saved before the result shows. Other codes
        // show the server message, or ours without a body, as an error.
        if (response.a() && response.b.getStatus() == 201) {
            GlobalConfig.walletUpdated = true;
            MainActivity.prefs.putString("wallet", response.b.getWallet());
            activity.showResult(response.b.getMessage(), "");
        } else {
            activity.showResult(activity.message(response.b), "error");
        }
    }

    @Override
    public final void d(cb.d_2<ApiResponse> call, Throwable t) {
        // A failure only hides loading.
        PlayTimeActivity.hideLoading(activity);
    }
}
