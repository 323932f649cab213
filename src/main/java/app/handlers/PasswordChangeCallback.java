/*
 * Closes the progress dialog on every outcome of a password change. A reply also shows a message,
 * typed "success" only for a successful HTTP response whose body status is 201.
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.ProfileActivity;

import utils.ApiUtils;

public final class PasswordChangeCallback implements Callback<ApiResponse> {
    public final ProfileActivity activity;

    public PasswordChangeCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.progressDialog.dismiss();
        // Example: HTTP 200 with status 400 shows "error"; the text always comes from
        // activity.message of the body.
        ApiUtils.showMessage(activity.context, response.isSuccessful() && response.body().getStatus() == 201 ? "success" : "error", activity.message(response.body()));
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure shows no message.
        activity.progressDialog.dismiss();
    }
}
