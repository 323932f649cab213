package com.applovin.mediation.nativeAds;

import android.view.View;

import app.handlers.OtpRequestCallback2;

// Index 9: closes the new-password dialog.
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int index;

    public a_2(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        ((OtpRequestCallback2) target).verification.passwordDialog.dismiss();
    }
}
