// Stand-in for Google ads' logger: hands on to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzff {
    public static void zzf(String message, String detail) {
        Log.w("Ads", message + " " + detail);
    }
}
