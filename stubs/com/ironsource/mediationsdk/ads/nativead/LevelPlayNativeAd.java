// Stand-in for IronSource's native ad: destroys it.
package com.ironsource.mediationsdk.ads.nativead;

public final class LevelPlayNativeAd {
    public boolean destroyed;

    public static void d(LevelPlayNativeAd ad) {
        ad.destroyed = true;
    }
}
