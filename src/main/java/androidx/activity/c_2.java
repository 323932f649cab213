/*
 * Wraps a ComponentActivity in a Kotlin Function0 whose invoke hands that activity to the static
 * ComponentActivity.d.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity b;

    public c_2(ComponentActivity componentActivity) {
        this.b = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.d(this.b);
    }
}
