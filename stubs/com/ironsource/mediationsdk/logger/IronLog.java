// Stand-in for IronSource's logger: hands on to android.util.Log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public final class IronLog {
    public final String tag;

    public IronLog(String tag) {
        this.tag = tag;
    }

    public void verbose(String message) {
        Log.v(tag, message);
    }
}
