/*
 * Handles the reply to an OTP request from the login screen. It hides the progress first. On
 * status 201 it announces that the code was emailed and opens OtpVerification with the address in
 * the "email" extra; any other status shows the server message in a dialog.
 */
package app.handlers;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.OtpVerification;

import utils.ApiUtils;

public final class OtpRequestCallback implements Callback<ApiResponse> {

    public final FrontLogin activity;
    public final String email;

    public OtpRequestCallback(FrontLogin loginActivity, String emailAddress) {
        this.activity = loginActivity;
        this.email = emailAddress;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        FrontLogin.hideProgress(activity);
        // An unsuccessful HTTP reply does nothing beyond hiding the progress.
        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse.getStatus() == 201) {
                ApiUtils.showMessage(activity.context, "success", "Otp Has Sent on Email Please Check");
                Intent intent = new Intent(activity.context, OtpVerification.class);
                intent.putExtra("email", email);
                // The login screen is not finished here, so back returns to it.
                activity.startActivity(intent);
            } else {
                activity.showMessageDialog(apiResponse.getMessage());
            }
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failed call only hides the progress.
        FrontLogin.hideProgress(activity);
    }
}
