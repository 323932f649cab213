/*
 * Handles the reply to verifyOtp for an OtpVerification screen. Status 201 moves on to choosing a
 * new password; anything else resets the OTP field. The dialog's confirm button gets a
 * PasswordConfirmListener that holds this callback and later reads verification back from it to
 * call resetPassword.
 */
package app.handlers;

import clicks.PasswordConfirmListener;
import clicks.PasswordDialogCloseListener;
import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.OtpVerification;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpVerifyCallback implements Callback<ApiResponse> {
    public final OtpVerification verification;

    public OtpVerifyCallback(OtpVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Loading is hidden first so it clears on every outcome, including the early return.
        OtpVerification.hideLoading(verification);
        // A non-2xx reply returns with no message, so loading simply disappears.
        if (!response.isSuccessful()) return;
        ApiResponse otp = response.body();

        // Code 201 opens the new-password dialog and wires its buttons. Any other code clears the
        // typed OTP and shows the server message.
        if (otp.getStatus() == 201) {
            verification.passwordDialog.show();
            // setOnClickListener replaces the listeners on each 201 rather than adding more. The
            // indices 11 and 9 are stored, but PasswordConfirmListener.onClick never reads its
            // index.
            verification.dialogBinding.confirmButton.setOnClickListener(new PasswordConfirmListener(this, 11));
            verification.dialogBinding.closeButton.setOnClickListener(new PasswordDialogCloseListener(this, 9));
        } else {
            verification.otpInput.setText(null);
            verification.showError(otp.getMessage());
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        // A network failure only hides loading.
        OtpVerification.hideLoading(verification);
    }
}
