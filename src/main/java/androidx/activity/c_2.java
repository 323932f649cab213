package androidx.activity;

import functions.Producer;

public final class c_2 implements Producer {
    public final ComponentActivity b;

    public c_2(ComponentActivity componentActivity) {
        this.b = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Calls ComponentActivity.d on the stored activity each time invoke() runs.
        return ComponentActivity.d(this.b);
    }
}
