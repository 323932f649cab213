package app.handlers;

import android.content.Intent;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.MainActivity;

import utils.ApiUtils;

public final class LoginResponseCallback implements f_2<ApiResponse> {

    public final FrontLogin login;
    public final String email;

    public LoginResponseCallback(FrontLogin activity, String emailAddress) {
        this.login = activity;
        this.email = emailAddress;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        FrontLogin.hideProgress(login);
        if (response.a()) {
            ApiResponse apiResponse = response.b;
            if (apiResponse.getStatus() == 201) {
                login.prefs.saveUser(
                        email,
                        apiResponse.getUser().getId(),
                        apiResponse.getUser().getCountry(),
                        apiResponse.getUser().getDeviceId(),
                        apiResponse.getUser().getName(),
                        login.passwordInput.getText().toString().trim(),
                        apiResponse.getUser().getReferredBy(),
                        apiResponse.getUser().getReferCode(),
                        "Bearer " + ApiUtils.decode(apiResponse.getToken()).replace(apiResponse.getUser().getTokenKey(), "")
                );
                login.prefs.putString("wallet", apiResponse.getUser().getWallet());
                login.startActivity(new Intent(login, MainActivity.class));
                login.finish();
                login.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            }
        }
        try {
            login.showMessageDialog(login.message(response.b));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
        FrontLogin.hideProgress(login);
    }
}
