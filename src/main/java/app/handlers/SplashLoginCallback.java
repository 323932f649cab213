package app.handlers;

import android.content.Intent;
import android.util.Log;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.Splash;

import utils.ApiUtils;

public final class SplashLoginCallback implements f_2<ApiResponse> {

    public final Splash splash;

    public SplashLoginCallback(Splash act) {
        this.splash = act;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        if (response.a() && response.b.getStatus() == 201) {
            ApiResponse apiResponse = response.b;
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
    public void d(d_2<ApiResponse> call, Throwable t) {
        Log.e("splash", "onFailure: " + t.getMessage());
        splash.stopLoading();
        splash.startActivity(new Intent(splash, FrontLogin.class));
        splash.finish();
    }
}
