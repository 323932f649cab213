package app.handlers;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.ProfileActivity;

import utils.ApiUtils;

public final class PasswordChangeCallback implements f_2<ApiResponse> {
    public final ProfileActivity activity;

    public PasswordChangeCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        activity.progressDialog.dismiss();
        ApiUtils.showMessage(activity.context, response.a() && response.b.getStatus() == 201 ? "success" : "error", activity.message(response.b));
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
