package app.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.FrontSignup;
import com.depo.escapbdym.ui.activity.MainActivity;

import utils.ApiUtils;

public final class SignupResponseCallback implements f_2<ApiResponse> {

    public final FrontSignup signup;
    public final String phone;

    public SignupResponseCallback(FrontSignup activity, String phoneNumber) {
        this.signup = activity;
        this.phone = phoneNumber;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        if (signup.progressDialog.isShowing()) {
            signup.progressDialog.dismiss();
        }
        if (response.a()) {
            ApiResponse apiResponse = response.b;
            if (apiResponse.getStatus() == 201) {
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
                Toast.makeText(signup.getApplicationContext(),
                        signup.getString(R.string.welcome) + ' ' + apiResponse.getUser().getName(),
                        Toast.LENGTH_LONG).show();
                signup.startActivity(new Intent(signup.context, MainActivity.class));
                signup.finish();
                return;
            }
        }
        try {
            signup.binding.errorText.setText(signup.message(response.b));
            signup.binding.errorText.setTextColor(Color.parseColor("#ff2200"));
            signup.showMessage(signup.message(response.b));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
        if (signup.progressDialog.isShowing()) {
            signup.progressDialog.dismiss();
        }
    }
}
