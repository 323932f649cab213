// Stand-in for Google Play services' object wrapper: a binder passed between processes.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {
    IBinder binder();

    final class Stub {
        public static IObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
