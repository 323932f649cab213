package com.depo.escapbdym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.FrontSignup;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.OtpVerification;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountTest extends AppTest {
    private static MainActivity signIn(FrontLogin login, String email, String password) {
        View root = login.getWindow().getDecorView();
        type(root, R.id.email, email);
        type(root, R.id.password, password);
        click(root, R.id.login_button);
        return follow(login, MainActivity.class);
    }

    @Test
    public void signInChecksFieldsAndShowsTheServersRefusal() {
        signUp("asha@mail.com", "secret");
        forgetSignIn();
        FrontLogin login = launch(FrontLogin.class);
        View root = login.getWindow().getDecorView();
        click(root, R.id.login_button);
        assertEquals(login.getString(R.string.error_invalid_email), login.binding.emailLayout.getError());
        assertEquals(login.getString(R.string.enter_pass), login.binding.passwordLayout.getError());
        type(root, R.id.email, "asha.mail.com");
        click(root, R.id.login_button);
        assertFalse(login.progressDialog.isShowing());

        type(root, R.id.email, "asha@mail.com");
        type(root, R.id.password, "wrong");
        click(root, R.id.login_button);
        waitFor(() -> login.messageDialog.isShowing());
        assertEquals("Wrong password", text(login.messageDialog.getWindow().getDecorView(), R.id.message));
        click(login.messageDialog.getWindow().getDecorView(), R.id.button);
        assertFalse(login.messageDialog.isShowing());

        signIn(login, "asha@mail.com", "secret");
        assertEquals("asha@mail.com", MainActivity.prefs.getString("email"));
        assertEquals("0", MainActivity.prefs.getString("wallet"));
    }

    @Test
    public void signInWithoutNetworkWarnsAndTermsAndExitWork() throws Exception {
        FrontLogin login = launch(FrontLogin.class);
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(login.getWindow().getDecorView(), R.id.login_button);
        assertEquals(login.getString(R.string.no_internet_connection), lastMessage());

        click(login.getWindow().getDecorView(), R.id.terms);
        Intent terms = shadowOf(login).getNextStartedActivity();
        assertEquals(api.ApiConfig.baseUrl + "page/terms-conditions", terms.getDataString());
        assertTrue(new String(new URL(terms.getDataString()).openStream().readAllBytes()).contains("terms-conditions"));
        click(login.getWindow().getDecorView(), R.id.exit_button);
        assertTrue(login.isFinishing());
    }

    @Test
    public void signUpWelcomesAndATakenEmailShowsTheError() {
        signUp("meera@mail.com", "secret");
        assertEquals("Welcome Asha", ShadowToast.getTextOfLatestToast());
        forgetSignIn();
        FrontLogin login = launch(FrontLogin.class);
        click(login.getWindow().getDecorView(), R.id.signup_link);
        FrontSignup signup = follow(login, FrontSignup.class);
        View root = signup.getWindow().getDecorView();
        type(root, R.id.name, "Meera");
        type(root, R.id.email, "meera@mail.com");
        type(root, R.id.password, "other");
        click(root, R.id.signup_button);
        waitFor(() -> signup.alertDialog.isShowing());
        assertEquals("This email is already registered", signup.binding.errorText.getText().toString());
        click(signup.alertDialog.getWindow().getDecorView(), R.id.button);
        assertFalse(signup.alertDialog.isShowing());
        click(root, R.id.login_link);
        follow(signup, FrontLogin.class);
    }

    @Test
    public void passwordResetByMailedCode() {
        signUp("dev@mail.com", "old");
        forgetSignIn();
        FrontLogin login = launch(FrontLogin.class);
        click(login.getWindow().getDecorView(), R.id.forgot);
        View forgot = login.alertDialog.getWindow().getDecorView();
        type(forgot, R.id.email, "dev@mail.com");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            click(forgot, R.id.send_button);
            OtpVerification otp = follow(login, OtpVerification.class);
            Matcher mail = Pattern.compile("dev@mail.com: your code is (\\d+)").matcher(log.toString());
            assertTrue(mail.find());
            View root = otp.getWindow().getDecorView();
            type(root, R.id.otp, "000000x");
            click(root, R.id.verify_button);
            waitFor(() -> otp.otpInput.getText().length() == 0);
            assertEquals("Wrong code", lastMessage());

            type(root, R.id.otp, mail.group(1));
            click(root, R.id.verify_button);
            waitFor(() -> otp.passwordDialog.isShowing());
            otp.dialogBinding.closeButton.performClick();
            assertFalse(otp.passwordDialog.isShowing());
            click(root, R.id.verify_button);
            waitFor(() -> otp.passwordDialog.isShowing());
            otp.dialogBinding.newPasswordInput.setText("new");
            otp.dialogBinding.confirmPasswordInput.setText("nwe");
            otp.dialogBinding.confirmButton.performClick();
            assertEquals(otp.getString(R.string.password_not_match), lastMessage());
            otp.dialogBinding.confirmPasswordInput.setText("new");
            otp.dialogBinding.confirmButton.performClick();
            FrontLogin again = follow(otp, FrontLogin.class);
            assertEquals(otp.getString(R.string.password_update_message), ShadowToast.getTextOfLatestToast());

            View form = again.getWindow().getDecorView();
            type(form, R.id.email, "dev@mail.com");
            type(form, R.id.password, "old");
            click(form, R.id.login_button);
            waitFor(() -> again.messageDialog.isShowing());
            signIn(again, "dev@mail.com", "new");
        } finally {
            System.setOut(out);
        }
    }
}
