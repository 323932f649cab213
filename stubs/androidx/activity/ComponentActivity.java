// Stand-in for androidx.activity's ComponentActivity: the members that this app's code calls.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

public class ComponentActivity extends Activity {
    // Holder of a runnable that waits to run once.
    public static final class f_2 {
        public Runnable c;
    }

    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    // The saved state of the activity's views.
    public static Bundle b(ComponentActivity activity) {
        Bundle bundle = new Bundle();
        activity.onSaveInstanceState(bundle);
        return bundle;
    }

    public static Object d(ComponentActivity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
