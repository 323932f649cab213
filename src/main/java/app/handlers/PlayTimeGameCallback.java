/*
 * Credits are stored only for a successful reply with status 201: the wallet string goes into
 * MainActivity.prefs and GlobalConfig.walletUpdated becomes true. Any other reply or a failure
 * changes nothing and shows nothing.
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;

import utils.GlobalConfig;

// The reply to a game claim: a credit saves the wallet and raises the wallet flag.
public final class PlayTimeGameCallback implements Callback<ApiResponse> {
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            MainActivity.prefs.putString("wallet", response.body().getWallet());
            GlobalConfig.walletUpdated = true;
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
