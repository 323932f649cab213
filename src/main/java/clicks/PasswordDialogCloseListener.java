/*
 * Click handler that reaches the OtpVerification screen through the target, which must be an
 * OtpVerifyCallback, and dismisses its password dialog.
 */
package clicks;

import android.view.View;

import app.handlers.OtpVerifyCallback;

// Index 9: closes the new-password dialog.
public final class PasswordDialogCloseListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public PasswordDialogCloseListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * If the target has any other type, the cast throws ClassCastException when the button is
     * clicked.
     */
    @Override
    public void onClick(View v) {
        ((OtpVerifyCallback) target).verification.passwordDialog.dismiss();
    }
}
