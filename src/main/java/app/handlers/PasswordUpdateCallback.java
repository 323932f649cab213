/*
 * Handles the reply to a password update during OTP verification. On status 201 it closes the
 * password dialog, confirms with a toast and opens the login screen; otherwise it shows the server
 * message as an error.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.OtpVerification;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordUpdateCallback implements Callback<ApiResponse> {
    public final OtpVerification verification;

    public PasswordUpdateCallback(OtpVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Loading is hidden first so it goes away whatever the outcome.
        OtpVerification.hideLoading(verification);
        // An HTTP error returns without any message to the user.
        if (!response.isSuccessful()) return;
        ApiResponse passwordUpdateResponse = response.body();

        if (passwordUpdateResponse.getStatus() == 201) {
            verification.passwordDialog.dismiss();
            Toast.makeText(verification, verification.getString(R.string.password_update_message), Toast.LENGTH_SHORT).show();
            // Only the login screen is started; the verification screen is not finished here.
            verification.startActivity(new Intent(verification.context, FrontLogin.class));
        } else {
            verification.showError(passwordUpdateResponse.getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        OtpVerification.hideLoading(verification);
    }
}
