package com.facebook.ads;

/**
 * Forwards to the interstitial show-config builder's build_2, returning a
 * FullScreenAd.ShowAdConfig.
 */
public abstract class oo0Xoo0XoO0Xoo_2 {
    public static FullScreenAd.ShowAdConfig oo0Xoo0Xo0XoOO(InterstitialAd.InterstitialAdShowConfigBuilder interstitialAdShowConfigBuilder) {
        return interstitialAdShowConfigBuilder.build_2();
    }
}
