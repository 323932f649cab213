package com.depo.escapbdym;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.FrontSignup;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.Splash;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import api.ApiConfig;
import server.Server;
import utils.GlobalConfig;

// Runs the app under Robolectric against the server stand-in, as a user goes through it.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = new Server();
        ApiConfig.baseUrl = "http://localhost:" + server.start(0) + "/";
        GlobalConfig.walletUpdated = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Replies come from the network onto the main looper.
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // The screen that the activity opens next.
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> expected) {
        return follow(Robolectric.buildActivity(Splash.class).setup().get(), expected);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    // Every text on the screen, in order.
    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " | ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    // A new account, from the sign-in screen's link, lands on the main screen.
    protected static MainActivity signUp(String email, String password) {
        FrontLogin login = launch(FrontLogin.class);
        click(login.getWindow().getDecorView(), R.id.signup_link);
        FrontSignup signup = follow(login, FrontSignup.class);
        View root = signup.getWindow().getDecorView();
        type(root, R.id.name, "Asha");
        type(root, R.id.email, email);
        type(root, R.id.phone, "9876543210");
        type(root, R.id.password, password);
        click(root, R.id.signup_button);
        return follow(signup, MainActivity.class);
    }

    protected static <T extends Activity> T open(MainActivity main, int position, Class<T> expected) {
        ListView list = main.findViewById(R.id.screens);
        list.performItemClick(list, position, position);
        return follow(main, expected);
    }

    protected static String lastMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    // The app forgets its saved sign-in, so the next start opens the sign-in screen.
    protected static void forgetSignIn() {
        MainActivity.prefs.putString("token", "");
    }
}
