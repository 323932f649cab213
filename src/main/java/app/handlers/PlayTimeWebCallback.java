package app.handlers;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.PlayTimeActivity;
import utils.GlobalConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the reward claim for a web play-time task.
 */
public final class PlayTimeWebCallback implements Callback<ApiResponse> {
    public final PlayTimeActivity activity;

    public PlayTimeWebCallback(PlayTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Loading is hidden on every outcome.
        PlayTimeActivity.hideLoading(activity);
        // On 201 the wallet flag is set and the balance saved before the result shows. Other codes
        // show the server message, or ours without a body, as an error.
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            GlobalConfig.walletUpdated = true;
            MainActivity.prefs.putString("wallet", response.body().getWallet());
            activity.showResult(response.body().getMessage(), "");
        } else {
            activity.showResult(activity.message(response.body()), "error");
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failure only hides loading.
        PlayTimeActivity.hideLoading(activity);
    }
}
