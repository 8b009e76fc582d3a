package com.facebook.ads;

/**
 * Static helpers for the interstitial load-config builder: build_2 builds the config and withBid_2
 * applies a bid string.
 */
public abstract class InterstitialAdLoadConfigs {
    public static Ad.LoadAdConfig build(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder) {
        return interstitialAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder, String str) {
        return interstitialAdLoadConfigBuilder.withBid_2(str);
    }
}
