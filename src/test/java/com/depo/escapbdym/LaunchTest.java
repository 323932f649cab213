/*
 * Covers the start flow from Splash: without a saved user it reaches sign-in with the server's
 * config applied. A saved user goes to the main screen until the server refuses it, and the popup
 * and error paths follow the server's settings.
 */
package com.depo.escapbdym;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.depo.escapbdym.ui.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import utils.AppConstants;
import utils.GlobalConfig;

public class LaunchTest extends AppTest {
    // The start: with no saved user, the sign-in screen opens.
    @Test
    public void opensSignInWithoutSavedUser() {
        FrontLogin login = launch(FrontLogin.class);
        String screen = texts(login.getWindow().getDecorView());
        // Printed so the run log shows which screen was reached and its text.
        System.out.println("Reached " + login.getClass().getSimpleName() + ": " + screen);
        // These values come from the config the Server returns during launch.
        assertEquals("coins", AppConstants.currency);
        assertEquals("rewarded-unit", GlobalConfig.admobAdUnit);
        assertTrue(GlobalConfig.adNotLoadCredit);
        assertTrue(screen.contains(login.getString(R.string.sign_in)));
    }

    @Test
    public void savedUserSignsInAgain() {
        signUp("ravi@mail.com");
        launch(MainActivity.class);
        // Status 0 for the user call sends the next launch back to sign-in.
        server.statuses.put("user", 0);
        launch(FrontLogin.class);
    }

    @Test
    public void popupShowsUpdateOrMaintenanceAndStatusZeroItsMessage() {
        server.popupType = "update";
        server.versionCode = 2;
        // Version code 2 with a non-cancelable update popup; its button opens the update page.
        server.cancelable = false;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> splash.dialog != null);
        assertFalse(shadowOf(splash.dialog).isCancelable());
        click(splash.dialog, R.id.button);
        assertEquals(api.ApiConfig.baseUrl + "page/update", shadowOf(splash).getNextStartedActivity().getDataString());

        server.popupType = "maintenance";
        Splash closed = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> closed.dialog != null);
        assertEquals(closed.getString(R.string.maintenance_message), text(closed.dialog, R.id.message));
        click(closed.dialog, R.id.button);
        assertFalse(closed.dialog.isShowing());

        // Config status 0 gives the server's region message, HTTP 500 the generic error, and a
        // "config" status of 0 the no-connection message.
        server.configStatus = 0;
        Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> lastMessage().equals("The app is not available in your region"));
        server.statuses.put("config", 500);
        Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> lastMessage().equals(closed.getString(R.string.server_error)));
        server.statuses.put("config", 0);
        Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> lastMessage().equals(closed.getString(R.string.no_internet_connection)));
    }
}
