/*
 * Finishes a profile update started from ProfileActivity. The email and phone are captured when
 * the request is made, so on status 201 exactly the values sent are saved to prefs.
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.ProfileActivity;

import utils.ApiUtils;

public final class ProfileUpdateCallback implements Callback<ApiResponse> {
    public final ProfileActivity activity;
    public final String email;
    public final String phone;

    /**
     * email and phone should be the values placed in the request, because they are saved without
     * being re-read from the input fields.
     */
    public ProfileUpdateCallback(ProfileActivity activity, String email, String phone) {
        this.activity = activity;
        this.email = email;
        this.phone = phone;
    }

    // A saved profile keeps the new email and phone.
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Dismissed first, so every reply, successful or not, clears the dialog.
        activity.progressDialog.dismiss();
        if (response.isSuccessful() && response.body().getStatus() == 201) {
            ProfileActivity.prefs.putString("email", email);
            ProfileActivity.prefs.putString("phone", phone);
            ApiUtils.showMessage(activity.context, "success", response.body().getMessage());
        } else {
            // The error text comes from activity.message, and prefs keep their previous email and
            // phone.
            ApiUtils.showMessage(activity.context, "error", activity.message(response.body()));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A failure leaves prefs unchanged and shows no message.
        activity.progressDialog.dismiss();
    }
}
