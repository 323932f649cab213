/*
 * Handles the confirm tap of the new-password dialog opened by OtpVerifyCallback, reading the
 * OtpVerification back through that callback. Only when both trimmed entries are non-empty and
 * equal does it show progress and call resetPassword with the stored email and the OTP still in
 * the input.
 */
package clicks;

import android.view.View;

import app.handlers.OtpVerifyCallback;
import app.handlers.PasswordUpdateCallback;
import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.OtpVerification;

// Index 11: the new-password dialog's confirm, which checks both entries and sets the password.
public final class PasswordConfirmListener implements View.OnClickListener {
    public final Object target;
    /**
     * Stored but never read by onClick, so behaviour does not depend on it.
     */
    public final int index;

    public PasswordConfirmListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // target must be an OtpVerifyCallback; any other object throws ClassCastException on tap.
        OtpVerification verification = ((OtpVerifyCallback) target).verification;
        String password = verification.dialogBinding.newPasswordInput.getText().toString().trim();
        if (password.isEmpty()) {
            verification.dialogBinding.newPasswordInput.setError(verification.getString(R.string.fill_required_detail));
        } else if (!password.equals(verification.dialogBinding.confirmPasswordInput.getText().toString().trim())) {
            verification.showError(verification.getString(R.string.password_not_match));
        } else {
            verification.progressDialog.show();
            // The OTP is re-read from otpInput, which OtpVerifyCallback leaves filled on status
            // 201 and clears only for other statuses.
            verification.api().resetPassword(verification.email, verification.otpInput.getText().toString().trim(), password)
                    .enqueue(new PasswordUpdateCallback(verification));
        }
    }
}
