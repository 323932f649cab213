// Stand-in for AppLovin's player controls: hides them.
package com.applovin.exoplayer2.ui;

import android.view.View;

public final class d_2 {
    public final View controls;

    public d_2(View controls) {
        this.controls = controls;
    }

    public void a() {
        controls.setVisibility(View.GONE);
    }
}
