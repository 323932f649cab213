// Stand-in for androidx.fragment's FragmentActivity state: saves the state it holds.
package androidx.fragment.app;

import android.os.Bundle;

public final class z_2 {
    public final Bundle state = new Bundle();

    public Bundle T() {
        return new Bundle(state);
    }
}
