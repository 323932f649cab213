package com.depo.escapbdym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.depo.escapbdym.ui.activity.FrontLogin;

import org.junit.Test;

import utils.AppConstants;
import utils.GlobalConfig;

public class LaunchTest extends AppTest {
    // The start: the config fills the settings and, with no saved user, the sign-in screen opens.
    @Test
    public void opensSignInWithoutSavedUser() {
        FrontLogin login = launch(FrontLogin.class);
        String screen = texts(login.getWindow().getDecorView());
        System.out.println("Reached " + login.getClass().getSimpleName() + ": " + screen);
        assertEquals("coins", AppConstants.currency);
        assertEquals("rewarded-unit", GlobalConfig.admobAdUnit);
        assertTrue(GlobalConfig.adNotLoadCredit);
        assertTrue(screen.contains(login.getString(R.string.sign_in)));
    }
}
