// Stand-in for androidx.appcompat's AppCompatActivity.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;

/**
 * Unlike the library class, which extends FragmentActivity and adds a theme and action-bar
 * delegate, this adds nothing.
 */
public class AppCompatActivity extends ComponentActivity {
}
