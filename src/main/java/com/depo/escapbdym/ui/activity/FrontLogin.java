/*
 * Sign-in screen. The login, exit and terms buttons and both dialog buttons go to
 * LoginClickListener with an index that picks the action; the signup link opens FrontSignup. login
 * shows the progress dialog and queues the request, and LoginResponseCallback receives the reply
 * together with the email. The callbacks can use hideProgress and showMessageDialog. The
 * forgotten-password dialog sends the typed address to request a one-time code.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.handlers.LoginClickListener;
import app.handlers.LoginResponseCallback;
import app.handlers.OtpRequestCallback;
import binding.LoginBinding;
import com.depo.escapbdym.R;

public class FrontLogin extends BaseActivity {
    public LoginBinding binding;
    public EditText emailInput;
    public EditText passwordInput;
    // The forgotten-password dialog, and the dialog of the server's message.
    public Dialog alertDialog;
    public Dialog messageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Bound to the decor view, so the binding sees the whole layout that was set just above.
        binding = new LoginBinding(getWindow().getDecorView());
        // emailLayout and passwordLayout are assigned to EditText fields, so the binding must
        // declare them as EditText or a subtype.
        emailInput = binding.emailLayout;
        passwordInput = binding.passwordLayout;
        // Indexes 0, 3 and 4 here, plus 1 and 2 on the dialogs below, each select a different
        // action in LoginClickListener.
        findViewById(R.id.login_button).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.exit_button).setOnClickListener(new LoginClickListener(this, 3));
        findViewById(R.id.terms).setOnClickListener(new LoginClickListener(this, 4));
        findViewById(R.id.signup_link).setOnClickListener(v -> startActivity(new Intent(this, FrontSignup.class)));

        // Built once and reused; showMessageDialog only swaps its text.
        messageDialog = dialog(R.layout.dialog_message);
        messageDialog.findViewById(R.id.button).setOnClickListener(new LoginClickListener(this, 2));
        alertDialog = dialog(R.layout.dialog_forgot);
        alertDialog.findViewById(R.id.close_button).setOnClickListener(new LoginClickListener(this, 1));
        // The address is read before the dialog is dismissed. It is not checked, so an empty
        // address is sent as it is.
        alertDialog.findViewById(R.id.send_button).setOnClickListener(v -> {
            String address = ((EditText) alertDialog.findViewById(R.id.email)).getText().toString().trim();
            alertDialog.dismiss();
            progressDialog.show();
            // The callback receives the address along with the reply.
            api().sendOtp(address).enqueue(new OtpRequestCallback(this, address));
        });
        findViewById(R.id.forgot).setOnClickListener(v -> alertDialog.show());
    }

    public void login(String email, String password) {
        progressDialog.show();
        api().login(email, password).enqueue(new LoginResponseCallback(this, email));
    }

    public void showMessageDialog(String message) {
        ((TextView) messageDialog.findViewById(R.id.message)).setText(message);
        messageDialog.show();
    }

    /**
     * Static, so a callback that holds a FrontLogin can hide the progress dialog that login
     * showed.
     */
    public static void hideProgress(FrontLogin login) {
        login.progressDialog.dismiss();
    }
}
