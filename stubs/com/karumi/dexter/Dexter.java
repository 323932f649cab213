// Stand-in for Dexter: checks the permissions and tells the listener whether all are granted.
package com.karumi.dexter;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Dexter {
    public interface Listener {
        void onChecked(boolean granted);
    }

    private final Context context;
    private String[] permissions;
    private Listener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only reads the current grants; the library's check() also asks the user for any permission
     * not yet granted.
     */
    public void check() {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        listener.onChecked(granted);
    }
}
