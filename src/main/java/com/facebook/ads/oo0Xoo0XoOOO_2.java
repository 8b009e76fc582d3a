package com.facebook.ads;

/**
 * Forwards to the rewarded-interstitial show-config builder's build_2, returning a ShowAdConfig.
 */
public abstract class oo0Xoo0XoOOO_2 {
    public static FullScreenAd.ShowAdConfig oo0Xoo0Xo0XoOO(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder rewardedInterstitialAdShowConfigBuilder) {
        return rewardedInterstitialAdShowConfigBuilder.build_2();
    }
}
