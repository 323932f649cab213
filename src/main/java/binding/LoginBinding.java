/*
 * Holds the two sign-in inputs, each looked up by id once when built.
 */
package binding;

import android.view.View;
import android.widget.EditText;

import com.depo.escapbdym.R;

// The sign-in screen's fields.
public final class LoginBinding {
    /**
     * Named emailLayout but typed as the EditText itself, so text is read from it directly.
     */
    public final EditText emailLayout;
    public final EditText passwordLayout;

    public LoginBinding(View root) {
        emailLayout = root.findViewById(R.id.email);
        passwordLayout = root.findViewById(R.id.password);
    }
}
