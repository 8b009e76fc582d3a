package com.facebook.ads;

/**
 * Forwards to the rewarded-interstitial show-config builder's build_2, returning a ShowAdConfig.
 */
public abstract class RewardedInterstitialAdShowConfigs {
    public static FullScreenAd.ShowAdConfig build(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder rewardedInterstitialAdShowConfigBuilder) {
        return rewardedInterstitialAdShowConfigBuilder.build_2();
    }
}
