/*
 * Handles two buttons on the profile screen, chosen by mode. Mode 0 validates email and phone and
 * sends a profile update, with the picked image as a multipart upload when one exists. Any other
 * mode validates the three password fields and sends a password change. Inputs are read from the
 * activity's binding, a progress dialog is shown before each request, and the result goes to
 * ProfileUpdateCallback or PasswordChangeCallback.
 */
package app.handlers;

import android.view.View;

import api.ApiInterface;
import api.RetrofitClient;
import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.ProfileActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import utils.ApiUtils;

import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;
import retrofit2.Call;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profile = activity;
        switch (mode) {
            case 0:
                // The trimmed email must fully match emailPattern, because String.matches tests
                // the whole string.
                if (!profile.binding.emailInput.getText().toString().trim().matches(profile.emailPattern)) {
                    ApiUtils.showMessage(profile.context, "error", profile.getString(R.string.error_invalid_email));
                } else if (!profile.binding.phoneInput.getText().toString().isEmpty() && !profile.binding.phoneInput.getText().toString().trim().equals("")) {
                    // The trimmed phone needs at least 9 characters: "12345678" fails and
                    // "123456789" passes.
                    if (!(profile.binding.phoneInput.getText().toString().trim().length() < 9)) {
                        String email = profile.binding.emailInput.getText().toString().trim();
                        // The phone is sent as typed, untrimmed, although its length was checked
                        // trimmed.
                        String phone = profile.binding.phoneInput.getText().toString();
                        profile.progressDialog.show();
                        Call<ApiResponse> call;
                        if (profile.selectedImage == null) {
                            call = RetrofitClient.getClient(profile.context).create(ApiInterface.class).updateProfile(ApiUtils.buildProfileRequest(email, phone));
                            // withImage records which of the two requests was sent.
                            profile.withImage = false;
                        } else {
                            // Send the chosen picture as a multipart part along with the profile data.
                            File file = new File(profile.imagePath);
                            MediaType mediaType = MediaType.parse("image/*");
                            RequestBody requestBody = RequestBody.create(mediaType, file);
                            // The file goes in the form field "image" under its own file name.
                            MultipartBody.Part uploadFile = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                            call = RetrofitClient.getClient(profile.context).create(ApiInterface.class).updateProfileWithImage(uploadFile, ApiUtils.buildProfileRequest(email, phone));
                            profile.withImage = true;
                        }
                        call.enqueue(new ProfileUpdateCallback(profile, email, phone));
                    } else {
                        profile.binding.phoneInput.setError(profile.getString(R.string.enter_phone));
                        ApiUtils.showMessage(profile.context, "error", profile.getString(R.string.enter_phone));
                    }
                } else {
                    ApiUtils.showMessage(profile.context, "error", profile.getString(R.string.enter_phone));
                }
                break;
            default:
                // The fields are checked in order, and only the first empty one gets an error.
                if (profile.binding.oldPasswordInput.getText().toString().isEmpty()) {
                    profile.binding.oldPasswordInput.setError(profile.getString(R.string.fill_required_detail));
                } else if (profile.binding.newPasswordInput.getText().toString().isEmpty()) {
                    profile.binding.newPasswordInput.setError(profile.getString(R.string.fill_required_detail));
                } else if (profile.binding.confirmPasswordInput.getText().toString().isEmpty()) {
                    profile.binding.confirmPasswordInput.setError(profile.getString(R.string.fill_required_detail));
                } else if (profile.binding.confirmPasswordInput.getText().toString().equals(profile.binding.newPasswordInput.getText().toString().trim())) {
                    String oldPassword = profile.binding.oldPasswordInput.getText().toString().trim();
                    String newPassword = profile.binding.newPasswordInput.getText().toString().trim();
                    profile.progressDialog.show();
                    ApiInterface apiInterface = RetrofitClient.getClient(profile.context).create(ApiInterface.class);
                    // The body starts as the JSON tree Gson builds from a new RetrofitClient, and
                    // the old and new passwords are added as oldp and newp.
                    JsonObject body = (JsonObject) new Gson().toJsonTree(new RetrofitClient());
                    body.addProperty("oldp", oldPassword);
                    body.addProperty("newp", newPassword);
                    apiInterface.updateProfilePass(ApiUtils.toRequestBody(body.toString()))
                            .enqueue(new PasswordChangeCallback(profile));
                } else {
                    ApiUtils.showMessage(profile.context, "error", profile.getString(R.string.password_not_match));
                }
                break;
        }
    }
}
