/*
 * Returns a saved-state Bundle for one target, with the behaviour chosen by kind when the provider
 * is built. saveState() casts target to the type that kind needs and delegates to it, so each call
 * reflects the target's state at that moment.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.z_2;
import androidx.lifecycle.SavedStateHandle;

public final class IndexedStateProvider implements androidx.savedstate.a_2.b_2 {
    public final int kind;
    /**
     * Not checked at construction, so a target that does not match kind shows up only when
     * saveState() runs.
     */
    public final Object target;

    /**
     * Kinds 0, 1 and 2 are explicit. Any other value is treated as a SavedStateHandle target.
     */
    public IndexedStateProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return ComponentActivity.b((ComponentActivity) target);
            case 1:
                return androidx.fragment.app.p_2.j((androidx.fragment.app.p_2) target);
            case 2:
                return ((z_2) target).T();
            // A target of the wrong type for its kind throws ClassCastException here.
            default:
                return SavedStateHandle.a((SavedStateHandle) target);
        }
    }
}
