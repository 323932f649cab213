// Stand-in for androidx.appcompat's back callback: finishes the activity it was given.
package androidx.appcompat.app;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

public class j_2 implements OnBackInvokedCallback {
    public final Activity activity;

    public j_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackInvoked() {
        activity.finish();
    }
}
