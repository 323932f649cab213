/*
 * Drives the main screen and the screens its list opens, each after a fresh sign-up: the banner
 * popups, the wallet refresh on resume, languages, withdrawals and the profile. Results are
 * checked through views, dialogs and saved preferences.
 */
package com.depo.escapbdym;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.*;

import com.depo.escapbdym.ui.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.*;

import utils.GlobalConfig;

public class MainTest extends AppTest {
    private static TextView popupTitle(MainActivity main) {
        // Waits because the popup appears only after the server replies.
        waitFor(() -> main.popupDialog.isShowing());
        return (TextView) main.popupBinding.title;
    }

    @Test
    public void bannersShowOneByOneUntilRead() {
        MainActivity main = signUp("asha@mail.com");
        // The first banner is titled Welcome in green; its action button closes it.
        assertEquals("Welcome", popupTitle(main).getText().toString());
        assertEquals(main.getColor(R.color.green), popupTitle(main).getCurrentTextColor());
        click(main.popupDialog, R.id.action_button);
        assertFalse(main.popupDialog.isShowing());

        // A new launch shows the next banner, in red, so a read banner is not shown again.
        MainActivity next = launch(MainActivity.class);
        assertEquals(main.getColor(R.color.red), popupTitle(next).getCurrentTextColor());
        click(next.popupDialog, R.id.action_button);

        MainActivity offer = launch(MainActivity.class);
        popupTitle(offer);
        // The third banner is an image: no animation, and the picture loads after the dialog
        // shows, hence the wait.
        assertEquals(View.GONE, offer.popupBinding.animationView.getVisibility());
        waitFor(() -> ((ImageView) offer.popupBinding.image).getDrawable() != null);
    }

    @Test
    public void raisedWalletFlagShowsTheSavedWallet() {
        signUp("ravi@mail.com");
        // Built directly, skipping Splash, since the saved user is already signed in.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.prefs.putString("wallet", "42");
        GlobalConfig.walletUpdated = true;
        // Pause and resume trigger the check, and the flag is cleared once the saved wallet is
        // shown.
        main.pause().resume();
        assertEquals("42", text(main.get(), R.id.wallet));
        assertFalse(GlobalConfig.walletUpdated);
    }

    @Test
    public void languagesListFromTheServer() {
        // Position 0 of the main list opens the languages screen, and the server lists two.
        LanguageActivity languages = open(signUp("lee@mail.com"), 0, LanguageActivity.class);
        waitFor(() -> languages.adapter.getCount() == 2);
        assertEquals(View.GONE, languages.binding.emptyLayout.getVisibility());
    }

    @Test
    public void withdrawChecksTheDetailAndTheWallet() {
        // One payout option worth 10, so a single claim covers it exactly.
        server.payouts = List.of(Map.of("id", "7", "name", "Voucher", "amount", "10"));
        MainActivity main = signUp("kim@mail.com");
        // Codes 4 and 0 are the ones RewardScreen.claim sends; here they credit 10 to the saved
        // wallet.
        main.sendClaim(4, 0);
        waitFor(() -> MainActivity.prefs.getString("wallet").equals("10"));
        WithdrawActivity withdraw = open(main, 1, WithdrawActivity.class);
        waitFor(() -> withdraw.adapter.getCount() == 1);
        ((ListView) withdraw.binding.recyclerView).performItemClick(null, 0, 0);
        // An empty detail is refused at once, before any request.
        click(withdraw.withdrawDialog, R.id.submit);
        assertEquals(withdraw.getString(R.string.fill_required_detail), lastMessage());
        type(withdraw.withdrawDialog, R.id.detail_input, "kim@pay");
        click(withdraw.withdrawDialog, R.id.submit);
        waitFor(() -> withdraw.alertDialog.isShowing());
        assertEquals("Your withdrawal of 10 coins is requested", text(withdraw.alertDialog, R.id.message));
        // The request takes the wallet from 10 to 0, and an interstitial is loaded by then.
        assertEquals("0", MainActivity.prefs.getString("wallet"));
        assertTrue(withdraw.adManager.interstitial.isLoaded);
        click(withdraw.alertDialog, R.id.button);

        // The dialog keeps its detail, so the second submit reaches the server and is refused for
        // the empty wallet.
        click(withdraw.withdrawDialog, R.id.submit);
        waitFor(() -> withdraw.alertDialog.isShowing());
        assertEquals("You do not have enough coins", text(withdraw.alertDialog, R.id.message));
        click(withdraw, R.id.back);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void noPayoutsShowTheEmptyView() {
        // A null list from the server shows the empty view instead of items.
        server.payouts = null;
        WithdrawActivity withdraw = open(signUp("noor@mail.com"), 1, WithdrawActivity.class);
        waitFor(() -> withdraw.binding.emptyView.emptyLayout.getVisibility() == View.VISIBLE);
    }

    @Test
    public void profileSavesDetailsWithPictureAndChangesPassword() throws Exception {
        ProfileActivity profile = open(signUp("sam@mail.com"), 2, ProfileActivity.class);
        // Without a dot after the @ the email check fails; the test expects 12345678 refused as a
        // phone and 123456789 accepted.
        type(profile, R.id.email_input, "sam@mail");
        click(profile, R.id.save_button);
        assertEquals(profile.getString(R.string.error_invalid_email), lastMessage());
        type(profile, R.id.email_input, "sam@post.com");
        type(profile, R.id.phone_input, "12345678");
        click(profile, R.id.save_button);
        assertEquals(profile.getString(R.string.enter_phone), lastMessage());

        click(profile, R.id.picture);
        click(profile.imagePickerDialog, R.id.pick_button);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        File picture = new File("src/main/res/drawable/picture.png");
        // The picker result is fed a drawable file from the project's resources as the chosen
        // picture.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        type(profile, R.id.phone_input, "123456789");
        click(profile, R.id.save_button);
        waitFor(() -> MainActivity.prefs.getString("phone").equals("123456789"));
        // The server's reply mentions the picture, so it was sent with the details.
        assertEquals("Profile updated with the picture", lastMessage());
        assertEquals("sam@post.com", MainActivity.prefs.getString("email"));

        click(profile, R.id.password_button);
        // An empty old password marks that field rather than showing a dialog.
        assertEquals(profile.getString(R.string.fill_required_detail), ((TextView) profile.binding.oldPasswordInput).getError());
        type(profile, R.id.old_password, "wrong");
        type(profile, R.id.new_password, "fresh");
        type(profile, R.id.confirm_password, "frsh");
        click(profile, R.id.password_button);
        assertEquals(profile.getString(R.string.password_not_match), lastMessage());
        type(profile, R.id.confirm_password, "fresh");
        click(profile, R.id.password_button);
        // A mismatch is caught at once, while a wrong old password fails only on the server's
        // reply, hence the wait.
        waitFor(() -> lastMessage().equals("The old password is wrong"));
        type(profile, R.id.old_password, "secret");
        click(profile, R.id.password_button);
        waitFor(() -> lastMessage().equals("Password changed"));
        // Drains the activity started after the change.
        shadowOf(profile).getNextStartedActivity();
        // Signing in with the new email and password proves both reached the server.
        signIn("sam@post.com", "fresh");
    }
}
