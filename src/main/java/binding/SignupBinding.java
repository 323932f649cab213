/*
 * Wraps the TextView with id error_text, looked up once; it is null if the root has no such view.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import com.depo.escapbdym.R;

// The sign-up screen's error line.
public final class SignupBinding {
    public final TextView errorText;

    public SignupBinding(View root) {
        errorText = root.findViewById(R.id.error_text);
    }
}
