/*
 * Completes a signup request in the same way as the login callback. It closes the progress dialog.
 * On status 201 it stores the new user's profile, the phone number and the bearer token, saves the
 * wallet, greets the user by name and opens the main screen, finishing signup. Otherwise the
 * server's message is written in red under the form and also shown as a message.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontSignup;
import com.depo.escapbdym.ui.activity.MainActivity;

import utils.ApiUtils;

public final class SignupResponseCallback implements Callback<ApiResponse> {

    public final FrontSignup signup;
    public final String phone;

    public SignupResponseCallback(FrontSignup activity, String phoneNumber) {
        this.signup = activity;
        this.phone = phoneNumber;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // The dialog is only dismissed while it is showing.
        if (signup.progressDialog.isShowing()) {
            signup.progressDialog.dismiss();
        }
        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse.getStatus() == 201) {
                // The sixth argument gets the phone number here, the slot where login stores the
                // password. The email comes from the server reply, not from the form, and the
                // token is built as at login: decoded, tokenKey removed, "Bearer " in front.
                signup.prefs.saveUser(
                        apiResponse.getUser().getEmail(),
                        apiResponse.getUser().getId(),
                        apiResponse.getUser().getCountry(),
                        apiResponse.getUser().getDeviceId(),
                        apiResponse.getUser().getName(),
                        phone,
                        apiResponse.getUser().getReferredBy(),
                        apiResponse.getUser().getReferCode(),
                        "Bearer " + ApiUtils.decode(apiResponse.getToken()).replace(apiResponse.getUser().getTokenKey(), "")
                );
                signup.prefs.putString("wallet", apiResponse.getUser().getWallet());
                // The greeting is the welcome string, a space, then the name; for example, a user
                // named Ana sees the welcome text followed by " Ana".
                Toast.makeText(signup.getApplicationContext(),
                        signup.getString(R.string.welcome) + ' ' + apiResponse.getUser().getName(),
                        Toast.LENGTH_LONG).show();
                signup.startActivity(new Intent(signup.context, MainActivity.class));
                signup.finish();
                return;
            }
        }
        // message() runs twice on the same body. If the first call throws, neither the red text
        // nor the message is shown.
        try {
            signup.binding.errorText.setText(signup.message(response.body()));
            signup.binding.errorText.setTextColor(Color.parseColor("#ff2200"));
            signup.showMessage(signup.message(response.body()));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failed call closes the progress and shows no error.
        if (signup.progressDialog.isShowing()) {
            signup.progressDialog.dismiss();
        }
    }
}
