// Stand-in for androidx.lifecycle's SavedStateHandle: its values, saved as a Bundle.
package androidx.lifecycle;

import android.os.Bundle;

public final class SavedStateHandle {
    public final Bundle values = new Bundle();

    public static Bundle a(SavedStateHandle handle) {
        return new Bundle(handle.values);
    }
}
