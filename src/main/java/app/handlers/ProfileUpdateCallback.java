package app.handlers;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.ProfileActivity;

import utils.ApiUtils;

public final class ProfileUpdateCallback implements f_2<ApiResponse> {
    public final ProfileActivity activity;
    public final String email;
    public final String phone;

    public ProfileUpdateCallback(ProfileActivity activity, String email, String phone) {
        this.activity = activity;
        this.email = email;
        this.phone = phone;
    }

    // A saved profile keeps the new email and phone.
    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        activity.progressDialog.dismiss();
        if (response.a() && response.b.getStatus() == 201) {
            ProfileActivity.prefs.putString("email", email);
            ProfileActivity.prefs.putString("phone", phone);
            ApiUtils.showMessage(activity.context, "success", response.b.getMessage());
        } else {
            ApiUtils.showMessage(activity.context, "error", activity.message(response.b));
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
