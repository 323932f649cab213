/*
 * Holds the profile inputs looked up by id: the two contact fields and three password fields.
 */
package binding;

import android.view.View;
import android.widget.EditText;

import com.depo.escapbdym.R;

// The profile screen's fields.
public final class ProfileBinding {
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText oldPasswordInput;
    public final EditText newPasswordInput;
    /**
     * new_password and confirm_password are the same ids that PasswordDialogBinding uses, looked
     * up here in a different root.
     */
    public final EditText confirmPasswordInput;

    public ProfileBinding(View root) {
        emailInput = root.findViewById(R.id.email_input);
        phoneInput = root.findViewById(R.id.phone_input);
        oldPasswordInput = root.findViewById(R.id.old_password);
        newPasswordInput = root.findViewById(R.id.new_password);
        confirmPasswordInput = root.findViewById(R.id.confirm_password);
    }
}
