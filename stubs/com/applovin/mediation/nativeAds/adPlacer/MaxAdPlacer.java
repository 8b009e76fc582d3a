// Stand-in for AppLovin MAX: the native ad placer type the app passes on (it places nothing).
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void oo0Xoo0Xo0Xoo0Xo(MaxAdPlacer adPlacer) {
    }
}
