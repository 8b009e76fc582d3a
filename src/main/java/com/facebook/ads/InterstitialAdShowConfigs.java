/*
 * Static helper returning the interstitial show-config builder's build_2 result.
 */
package com.facebook.ads;

public abstract class InterstitialAdShowConfigs {
    public static FullScreenAd.ShowAdConfig build(InterstitialAd.InterstitialAdShowConfigBuilder interstitialAdShowConfigBuilder) {
        return interstitialAdShowConfigBuilder.build_2();
    }
}
