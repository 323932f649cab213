/*
 * Decides where the splash goes after an automatic login. On HTTP success with status 201 it
 * refreshes the stored token and wallet and opens the main screen. Any other reply, or a network
 * failure, sends the user to the login screen. Every path stops the loading indicator first and
 * then finishes the splash, so back never returns to it.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.Splash;

import utils.ApiUtils;

public final class SplashLoginCallback implements Callback<ApiResponse> {

    public final Splash splash;

    public SplashLoginCallback(Splash act) {
        this.splash = act;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            ApiResponse apiResponse = response.body();
            // Only the token and the wallet are written here; the other saved profile fields are
            // not touched.
            splash.prefs.putString("token", "Bearer " + ApiUtils.decode(apiResponse.getToken()).replace(apiResponse.getUser().getTokenKey(), ""));
            splash.prefs.putString("wallet", apiResponse.getUser().getWallet());
            splash.stopLoading();
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        } else {
            splash.stopLoading();
            splash.startActivity(new Intent(splash, FrontLogin.class));
            splash.finish();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // The failure is logged under the tag "splash" before falling back to login.
        Log.e("splash", "onFailure: " + t.getMessage());
        splash.stopLoading();
        splash.startActivity(new Intent(splash, FrontLogin.class));
        splash.finish();
    }
}
