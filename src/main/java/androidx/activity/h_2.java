/*
 * Registers an appcompat callback on a platform back dispatcher at overlay priority, ahead of
 * default-priority callbacks.
 */
package androidx.activity;

import android.window.OnBackInvokedDispatcher;

public final class h_2 {
    public static void e(OnBackInvokedDispatcher dispatcher, androidx.appcompat.app.j_2 callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
