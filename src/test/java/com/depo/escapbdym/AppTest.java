/*
 * Serves as the base for screen tests: each test gets a fresh Server whose port goes into
 * ApiConfig.baseUrl. The helpers type, click, wait for replies and follow started activities, so a
 * test reads as a user's taps. They idle the main looper so that posted callbacks run.
 */
package com.depo.escapbdym;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.depo.escapbdym.ui.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import api.ApiConfig;
import server.Server;
import utils.GlobalConfig;

// Runs the app against the server stand-in, as a user does.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = new Server();
        ApiConfig.baseUrl = "http://localhost:" + server.start(0) + "/";
        // walletUpdated is static and would carry over from an earlier test in the same JVM.
        GlobalConfig.walletUpdated = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Replies come from the network onto the main looper.
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline; each pass idles the main looper so delivered callbacks run, then
        // sleeps 10 ms so network threads can progress.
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

    protected static void pass(int seconds) {
        // Moves the main looper's clock forward, running the delayed tasks that fall due; pass(0)
        // runs only those ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // The screen that the activity opens next.
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // An array lets the lambda store the intent; getNextStartedActivity takes it off the
        // queue, so each started activity is followed once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // Builds the expected class from the captured intent and drives it to resumed with setup.
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> expected) {
        // Every launch goes through Splash, so the start flow and its server calls run each time.
        return follow(Robolectric.buildActivity(Splash.class).setup().get(), expected);
    }

    // The view of an activity, a dialog or a view.
    protected static View view(Object screen, int id) {
        // Anything not an Activity or Dialog is cast to View, and an absent id gives null, which
        // the callers then dereference.
        View root = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
        return root.findViewById(id);
    }

    protected static void type(Object screen, int id, String text) {
        ((TextView) view(screen, id)).setText(text);
    }

    protected static void click(Object screen, int id) {
        view(screen, id).performClick();
    }

    protected static String text(Object screen, int id) {
        return ((TextView) view(screen, id)).getText().toString();
    }

    // Every text on the screen, in order; an empty field shows its hint.
    protected static String texts(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons are TextViews too, and an empty field with no hint shows as "null"; an empty
            // field hinted "Email" followed by a "Sign in" button gives "Email | Sign in | ".
            return (text.getText().length() > 0 ? text.getText() : text.getHint()) + " | ";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check in the condition makes a plain View return "".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    protected static String lastMessage() {
        // Reads the most recent AlertDialog, including those ApiUtils.showMessage builds; with
        // none shown this throws.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    // Watch or Close on the reward prompt.
    protected static void prompt(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // pass(0) runs the work the button posts before the test checks it.
        pass(0);
    }

    protected static final int WATCH = AlertDialog.BUTTON_POSITIVE;
    protected static final int CLOSE = AlertDialog.BUTTON_NEGATIVE;

    // A new account, from the sign-in screen's link, lands on the main screen.
    protected static MainActivity signUp(String email) {
        FrontLogin login = launch(FrontLogin.class);
        click(login, R.id.signup_link);
        FrontSignup signup = follow(login, FrontSignup.class);
        type(signup, R.id.name, "Asha");
        type(signup, R.id.email, email);
        type(signup, R.id.password, "secret");
        click(signup, R.id.signup_button);
        // Fixed name and password, so later sign-ins and the welcome toast can rely on them.
        return follow(signup, MainActivity.class);
    }

    protected static MainActivity signIn(String email, String password) {
        // Clearing the token stops Splash from going straight to MainActivity.
        MainActivity.prefs.putString("token", "");
        FrontLogin login = launch(FrontLogin.class);
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.login_button);
        return follow(login, MainActivity.class);
    }

    protected static <T extends Activity> T open(MainActivity main, int position, Class<T> expected) {
        ListView list = main.findViewById(R.id.screens);
        // The item id passed is the position; the list order decides which screen opens, as
        // MainTest's positions 0 to 2 show.
        list.performItemClick(list, position, position);
        return follow(main, expected);
    }
}
