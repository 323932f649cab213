// Stand-in for AppLovin's full-screen ad activity.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    // Closes the ad.
    public static void b(AppLovinFullscreenActivity activity) {
        activity.finish();
    }
}
