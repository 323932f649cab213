// Stand-in for AppLovin's logger: hands on to android.util.Log.
package com.applovin.impl.sdk;

import android.util.Log;

public final class n_2 {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
