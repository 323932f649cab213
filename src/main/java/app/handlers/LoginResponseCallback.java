/*
 * Finishes a login request. It always hides the progress first. On status 201 it stores the user's
 * profile, the password and the bearer token in prefs, saves the wallet, and opens the main
 * screen, finishing login so that back does not return to it. Any other reply shows the server's
 * message in a dialog.
 */
package app.handlers;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.MainActivity;

import utils.ApiUtils;

public final class LoginResponseCallback implements Callback<ApiResponse> {

    public final FrontLogin login;
    public final String email;

    public LoginResponseCallback(FrontLogin activity, String emailAddress) {
        this.login = activity;
        this.email = emailAddress;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        FrontLogin.hideProgress(login);
        // The login needs both HTTP success and a body status of 201; an HTTP success with any
        // other status falls through to the message dialog.
        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse.getStatus() == 201) {
                // The password is read from the field when the reply arrives, not when the request
                // was made. The token is decoded with ApiUtils.decode, the user's tokenKey is
                // removed from it, and "Bearer " is put in front.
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
                // Sets the transition animation for the activity switch just started.
                login.overridePendingTransition(R.anim.enter, R.anim.exit);
                return;
            }
        }
        // On an HTTP error Retrofit's body() is null. If message() throws for any reason, the
        // exception only causes the dialog to be skipped.
        try {
            login.showMessageDialog(login.message(response.body()));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure only hides the progress and shows the user no message.
        FrontLogin.hideProgress(login);
    }
}
