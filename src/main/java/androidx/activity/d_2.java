package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.z_2;
import androidx.lifecycle.SavedStateHandle;

public final class d_2 implements androidx.savedstate.a_2.b_2 {
    public final int a;
    public final Object b;

    /**
     * Kinds 0, 1 and 2 are explicit. Any other value is treated as a SavedStateHandle target.
     */
    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object target = this.b;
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
