// Stand-in for AppLovin MAX's native ad placer: clears its placed ads.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.ArrayList;
import java.util.List;

public final class MaxAdPlacer {
    public final List<Object> ads = new ArrayList<>();

    public static void b(MaxAdPlacer placer) {
        placer.ads.clear();
    }
}
