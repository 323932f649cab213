package app.handlers;

import android.content.Intent;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.OtpVerification;

import utils.ApiUtils;

public final class OtpRequestCallback implements f_2<ApiResponse> {

    public final FrontLogin activity;
    public final String email;

    public OtpRequestCallback(FrontLogin loginActivity, String emailAddress) {
        this.activity = loginActivity;
        this.email = emailAddress;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        FrontLogin.hideProgress(activity);
        if (response.a()) {
            ApiResponse apiResponse = response.b;
            if (apiResponse.getStatus() == 201) {
                ApiUtils.showMessage(activity.context, "success", "Otp Has Sent on Email Please Check");
                Intent intent = new Intent(activity.context, OtpVerification.class);
                intent.putExtra("email", email);
                activity.startActivity(intent);
            } else {
                activity.showMessageDialog(apiResponse.getMessage());
            }
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
        FrontLogin.hideProgress(activity);
    }
}
