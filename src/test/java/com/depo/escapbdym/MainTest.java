package com.depo.escapbdym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.LanguageActivity;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.ProfileActivity;
import com.depo.escapbdym.ui.activity.WithdrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import binding.EmptyViewBinding;
import utils.GlobalConfig;

public class MainTest extends AppTest {
    private static View popup(MainActivity main) {
        waitFor(() -> main.popupDialog.isShowing());
        return main.popupDialog.getWindow().getDecorView();
    }

    @Test
    public void bannersShowOneByOneUntilRead() {
        MainActivity main = signUp("asha@mail.com", "secret");
        View first = popup(main);
        assertEquals("Welcome", text(first, R.id.title));
        assertEquals(main.getColor(R.color.green), ((TextView) first.findViewById(R.id.title)).getCurrentTextColor());
        click(first, R.id.action_button);
        assertFalse(main.popupDialog.isShowing());

        MainActivity second = launch(MainActivity.class);
        View notice = popup(second);
        assertEquals("Notice", text(notice, R.id.title));
        assertEquals(main.getColor(R.color.red), ((TextView) notice.findViewById(R.id.title)).getCurrentTextColor());
        click(notice, R.id.action_button);

        View offer = popup(launch(MainActivity.class));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.image_card).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.animation_view).getVisibility());
        waitFor(() -> ((ImageView) offer.findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void raisedWalletFlagShowsTheSavedWallet() {
        signUp("ravi@mail.com", "secret");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity.prefs.putString("wallet", "42");
        GlobalConfig.walletUpdated = true;
        main.pause().resume();
        assertEquals("42", text(main.get().getWindow().getDecorView(), R.id.wallet));
        assertFalse(GlobalConfig.walletUpdated);
    }

    @Test
    public void languagesListFromTheServer() {
        LanguageActivity languages = open(signUp("lee@mail.com", "secret"), 0, LanguageActivity.class);
        waitFor(() -> languages.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(3, languages.adapter.getCount());
        assertEquals(View.GONE, languages.binding.emptyLayout.getVisibility());
    }

    @Test
    public void withdrawChecksTheDetailAndTheWallet() {
        server.payouts = java.util.List.of(Map.of("id", "7", "name", "Voucher", "amount", "10"));
        MainActivity main = signUp("kim@mail.com", "secret");
        main.sendClaim(4, 0);
        waitFor(() -> MainActivity.prefs.getString("wallet").equals("10"));
        WithdrawActivity withdraw = open(main, 1, WithdrawActivity.class);
        waitFor(() -> withdraw.binding.recyclerView.getVisibility() == View.VISIBLE);
        ((android.widget.ListView) withdraw.binding.recyclerView).performItemClick(null, 0, 0);
        assertTrue(withdraw.withdrawDialog.isShowing());
        View request = withdraw.withdrawDialog.getWindow().getDecorView();
        click(request, R.id.submit);
        assertEquals(withdraw.getString(R.string.fill_required_detail), lastMessage());
        ((EditText) withdraw.binding.detailInput).setText("kim@pay");
        click(request, R.id.submit);
        waitFor(() -> withdraw.alertDialog.isShowing());
        assertEquals("Your withdrawal of 10 coins is requested", text(withdraw.alertDialog.getWindow().getDecorView(), R.id.message));
        assertEquals("0", MainActivity.prefs.getString("wallet"));
        assertFalse(withdraw.withdrawDialog.isShowing());
        assertTrue(withdraw.adManager.interstitial.isLoaded);
        click(withdraw.alertDialog.getWindow().getDecorView(), R.id.button);
        assertFalse(withdraw.alertDialog.isShowing());

        click(request, R.id.submit);
        waitFor(() -> withdraw.alertDialog.isShowing());
        assertEquals("You do not have enough coins", text(withdraw.alertDialog.getWindow().getDecorView(), R.id.message));
        click(withdraw.getWindow().getDecorView(), R.id.info);
        click(withdraw.infoDialog.getWindow().getDecorView(), R.id.button);
        assertFalse(withdraw.infoDialog.isShowing());
        click(withdraw.getWindow().getDecorView(), R.id.back);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void noPayoutsShowTheEmptyView() {
        server.payouts = null;
        WithdrawActivity withdraw = open(signUp("noor@mail.com", "secret"), 1, WithdrawActivity.class);
        waitFor(() -> ((EmptyViewBinding) withdraw.binding.emptyView).emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, withdraw.binding.progressLayout.getVisibility());
    }

    @Test
    public void profileSavesDetailsWithPictureAndChangesPassword() throws Exception {
        ProfileActivity profile = open(signUp("sam@mail.com", "secret"), 2, ProfileActivity.class);
        View root = profile.getWindow().getDecorView();
        assertEquals("sam@mail.com", profile.binding.emailInput.getText().toString());
        type(root, R.id.email_input, "sam@mail");
        click(root, R.id.save_button);
        assertEquals(profile.getString(R.string.error_invalid_email), lastMessage());
        type(root, R.id.email_input, "sam@post.com");
        click(root, R.id.save_button);
        assertEquals(profile.getString(R.string.enter_phone), lastMessage());
        type(root, R.id.phone_input, "12345678");
        click(root, R.id.save_button);
        assertEquals(profile.getString(R.string.enter_phone), ((EditText) profile.binding.phoneInput).getError());

        click(root, R.id.picture);
        click(profile.imagePickerDialog.getWindow().getDecorView(), R.id.pick_button);
        assertEquals(0, shadowOf(profile).getNextStartedActivityForResult().requestCode);
        shadowOf(profile).getNextStartedActivity();
        File picture = File.createTempFile("picture", ".png");
        Files.copy(new File("src/main/res/drawable/picture.png").toPath(), picture.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(profile).receiveResult(new Intent("android.provider.action.PICK_IMAGES"), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        type(root, R.id.phone_input, "123456789");
        click(root, R.id.save_button);
        waitFor(() -> MainActivity.prefs.getString("phone").equals("123456789"));
        assertTrue(profile.withImage);
        assertEquals("Profile updated", lastMessage());
        assertEquals("sam@post.com", MainActivity.prefs.getString("email"));

        click(root, R.id.password_button);
        assertEquals(profile.getString(R.string.fill_required_detail), ((EditText) profile.binding.oldPasswordInput).getError());
        type(root, R.id.old_password, "wrong");
        type(root, R.id.new_password, "fresh");
        type(root, R.id.confirm_password, "frsh");
        click(root, R.id.password_button);
        assertEquals(profile.getString(R.string.password_not_match), lastMessage());
        type(root, R.id.confirm_password, "fresh");
        click(root, R.id.password_button);
        waitFor(() -> lastMessage().equals("The old password is wrong"));
        type(root, R.id.old_password, "secret");
        click(root, R.id.password_button);
        waitFor(() -> lastMessage().equals("Password changed"));

        forgetSignIn();
        FrontLogin login = launch(FrontLogin.class);
        type(login.getWindow().getDecorView(), R.id.email, "sam@post.com");
        type(login.getWindow().getDecorView(), R.id.password, "fresh");
        click(login.getWindow().getDecorView(), R.id.login_button);
        follow(login, MainActivity.class);
    }
}
