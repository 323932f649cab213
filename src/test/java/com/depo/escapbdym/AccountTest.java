/*
 * Covers sign-in, sign-up and password reset end to end through the real screens and the Server,
 * each starting from Splash. Clearing the saved token before launch makes the start flow open
 * sign-in instead of the main screen.
 */
package com.depo.escapbdym;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.depo.escapbdym.ui.activity.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.*;

public class AccountTest extends AppTest {
    @Test
    public void signInChecksFieldsAndShowsTheServersRefusal() {
        signUp("asha@mail.com");
        // With a token saved after sign-up, launch would land on MainActivity, as
        // savedUserSignsInAgain shows.
        MainActivity.prefs.putString("token", "");
        FrontLogin login = launch(FrontLogin.class);
        // No @ in the address and an empty password, so one tap sets both field errors.
        type(login, R.id.email, "asha.mail.com");
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.error_invalid_email), login.binding.emailLayout.getError());
        assertEquals(login.getString(R.string.enter_pass), login.binding.passwordLayout.getError());

        type(login, R.id.email, "asha@mail.com");
        // A known email with the wrong password gets the server's refusal in messageDialog, whose
        // button closes it.
        type(login, R.id.password, "wrong");
        click(login, R.id.login_button);
        waitFor(() -> login.messageDialog.isShowing());
        assertEquals("Wrong password", text(login.messageDialog, R.id.message));
        click(login.messageDialog, R.id.button);
        assertFalse(login.messageDialog.isShowing());

        signIn("asha@mail.com", "secret");
        assertEquals("asha@mail.com", MainActivity.prefs.getString("email"));
        // A fresh account's wallet is saved as "0" on sign-in.
        assertEquals("0", MainActivity.prefs.getString("wallet"));
    }

    @Test
    public void noNetworkWarnsAndTermsAndExitWork() {
        FrontLogin login = launch(FrontLogin.class);
        // With no active network, the tap shows the no-connection message instead of signing in.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(login, R.id.login_button);
        assertEquals(login.getString(R.string.no_internet_connection), lastMessage());
        click(login, R.id.terms);
        // The terms link opens a view intent on the server's terms page.
        assertEquals(api.ApiConfig.baseUrl + "page/terms-conditions", shadowOf(login).getNextStartedActivity().getDataString());
        click(login, R.id.exit_button);
        assertTrue(login.isFinishing());
    }

    @Test
    public void signUpWelcomesAndATakenEmailShowsTheError() {
        signUp("meera@mail.com");
        // The toast carries the name that signUp types, not the email.
        assertEquals("Welcome Asha", ShadowToast.getTextOfLatestToast());
        MainActivity.prefs.putString("token", "");
        FrontLogin login = launch(FrontLogin.class);
        click(login, R.id.signup_link);
        FrontSignup signup = follow(login, FrontSignup.class);
        // Registering the same email again, under another name, fails with the server's message.
        type(signup, R.id.name, "Meera");
        type(signup, R.id.email, "meera@mail.com");
        type(signup, R.id.password, "other");
        click(signup, R.id.signup_button);
        waitFor(() -> signup.alertDialog.isShowing());
        assertEquals("This email is already registered", signup.binding.errorText.getText().toString());
        click(signup.alertDialog, R.id.button);
        assertFalse(signup.alertDialog.isShowing());
        click(signup, R.id.login_link);
        follow(signup, FrontLogin.class);
    }

    @Test
    public void passwordResetByMailedCode() {
        signUp("dev@mail.com");
        MainActivity.prefs.putString("token", "");
        FrontLogin login = launch(FrontLogin.class);
        click(login, R.id.forgot);
        type(login.alertDialog, R.id.email, "dev@mail.com");
        // The mailed code is printed to System.out, so the test captures the output while sending
        // and restores it once OtpVerification opens.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        click(login.alertDialog, R.id.send_button);
        OtpVerification otp = follow(login, OtpVerification.class);
        System.setOut(out);
        // The digits after the phrase become group 1, the code typed later.
        Matcher mail = Pattern.compile("dev@mail.com: your code is (\\d+)").matcher(log.toString());
        assertTrue(mail.find());
        type(otp, R.id.otp, "x");
        click(otp, R.id.verify_button);
        // A wrong code clears the input, which is what the wait watches for, and then the message
        // shows.
        waitFor(() -> otp.otpInput.getText().length() == 0);
        assertEquals("Wrong code", lastMessage());

        type(otp, R.id.otp, mail.group(1));
        click(otp, R.id.verify_button);
        waitFor(() -> otp.passwordDialog.isShowing());
        // The close button dismisses the dialog, yet its binding stays usable, so the fields are
        // filled and confirmed afterwards.
        otp.dialogBinding.closeButton.performClick();
        assertFalse(otp.passwordDialog.isShowing());
        otp.dialogBinding.newPasswordInput.setText("new");
        otp.dialogBinding.confirmPasswordInput.setText("nwe");
        otp.dialogBinding.confirmButton.performClick();
        assertEquals(otp.getString(R.string.password_not_match), lastMessage());
        otp.dialogBinding.confirmPasswordInput.setText("new");
        otp.dialogBinding.confirmButton.performClick();
        // Matching passwords return to sign-in with a toast, and the final sign-in proves the
        // server kept the new password.
        follow(otp, FrontLogin.class);
        assertEquals(otp.getString(R.string.password_update_message), ShadowToast.getTextOfLatestToast());
        signIn("dev@mail.com", "new");
    }
}
