/*
 * Code check for a password reset. It takes the email from the launching Intent, sends it with the
 * typed code, and lets OtpVerifyCallback handle the reply. The new-password dialog is inflated in
 * advance so the callback can show it through passwordDialog and dialogBinding, and
 * PasswordDialogCloseListener dismisses it.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.handlers.OtpVerifyCallback;
import binding.PasswordDialogBinding;
import com.depo.escapbdym.R;

public class OtpVerification extends BaseActivity {
    public EditText otpInput;
    public Dialog passwordDialog;
    public PasswordDialogBinding dialogBinding;
    public String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        // Null when the Intent carries no "email" extra.
        email = getIntent().getStringExtra("email");
        otpInput = findViewById(R.id.otp);
        View view = getLayoutInflater().inflate(R.layout.dialog_password, null);
        dialogBinding = new PasswordDialogBinding(view);
        passwordDialog = new Dialog(this);
        passwordDialog.setContentView(view);
        findViewById(R.id.verify_button).setOnClickListener(v -> {
            progressDialog.show();
            api().verifyOtp(email, otpInput.getText().toString().trim()).enqueue(new OtpVerifyCallback(this));
        });
    }

    public void showError(String message) {
        showMessage(message);
    }

    /**
     * Static, so callbacks can hide the progress dialog that the verify button opened.
     */
    public static void hideLoading(OtpVerification verification) {
        verification.progressDialog.dismiss();
    }
}
