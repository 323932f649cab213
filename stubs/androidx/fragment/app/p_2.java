// Stand-in for androidx.fragment's FragmentManager: saves the state it holds.
package androidx.fragment.app;

import android.os.Bundle;

public final class p_2 {
    public final Bundle state = new Bundle();

    public static Bundle j(p_2 manager) {
        return new Bundle(manager.state);
    }
}
