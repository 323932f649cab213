package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class h_2 {
    public static void e(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.j_2 callback) {
        // 1000000 is the platform overlay priority, ahead of default-priority (0) callbacks.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
