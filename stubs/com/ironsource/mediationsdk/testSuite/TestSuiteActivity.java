// Stand-in for IronSource's test-suite activity.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    // Closes the suite.
    public static void d(TestSuiteActivity activity) {
        activity.finish();
    }
}
