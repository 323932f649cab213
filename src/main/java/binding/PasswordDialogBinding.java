/*
 * Holds the dialog's two password inputs and its two buttons. OtpVerifyCallback wires the buttons,
 * and PasswordConfirmListener compares the two inputs after trimming.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.depo.escapbdym.R;

// The new-password dialog.
public final class PasswordDialogBinding {
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;
    public final Button confirmButton;
    public final Button closeButton;

    public PasswordDialogBinding(View root) {
        newPasswordInput = root.findViewById(R.id.new_password);
        confirmPasswordInput = root.findViewById(R.id.confirm_password);
        confirmButton = root.findViewById(R.id.confirm_button);
        closeButton = root.findViewById(R.id.close_button);
    }
}
