package com.facebook.ads;

/**
 * Static helpers for the interstitial load-config builder: build_2 builds the config and withBid_2
 * applies a bid string.
 */
public abstract class oo0Xoo0XoO0Xo0Xo {
    public static Ad.LoadAdConfig oo0Xoo0Xo0XoOO(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder) {
        return interstitialAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder oo0Xoo0Xo0Xoo0Xo(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder, String str) {
        return interstitialAdLoadConfigBuilder.withBid_2(str);
    }
}
