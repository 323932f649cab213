/*
 * Sign-up screen. It reads the form and rejects it when the name or password is empty or the email
 * fails emailPattern. Otherwise it queues the signup request with SignupResponseCallback.
 * showMessage is overridden so that server messages appear in this screen's own dialog instead of
 * the shared message helper.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.handlers.ButtonClickListener;
import app.handlers.SignupResponseCallback;
import binding.SignupBinding;
import com.depo.escapbdym.R;

public class FrontSignup extends BaseActivity {
    public SignupBinding binding;
    public Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        binding = new SignupBinding(getWindow().getDecorView());
        alertDialog = dialog(R.layout.dialog_message);
        // The dialog's button and the login link use ButtonClickListener indexes 0 and 1, both
        // with a third argument of 0.
        alertDialog.findViewById(R.id.button).setOnClickListener(new ButtonClickListener(this, 0, 0));
        findViewById(R.id.login_link).setOnClickListener(new ButtonClickListener(this, 1, 0));
        findViewById(R.id.signup_button).setOnClickListener(v -> {
            String name = text(R.id.name), email = text(R.id.email), phone = text(R.id.phone), password = text(R.id.password);
            // Phone and referral code are optional, and only name, email and password are checked.
            // The error text is set but never cleared here.
            if (name.isEmpty() || !email.matches(emailPattern) || password.isEmpty()) {
                binding.errorText.setText(R.string.fill_required_detail);
                return;
            }
            progressDialog.show();
            // The referral code is read only after the check and may be empty. The phone is also
            // passed to the callback.
            api().signup(name, email, phone, password, text(R.id.refer_code)).enqueue(new SignupResponseCallback(this, phone));
        });
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty in the check above.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void showMessage(String message) {
        ((TextView) alertDialog.findViewById(R.id.message)).setText(message);
        alertDialog.show();
    }
}
