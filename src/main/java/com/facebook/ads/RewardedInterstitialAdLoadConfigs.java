package com.facebook.ads;

/**
 * Static helpers for the rewarded-interstitial load-config builder. One calls build_2 to build the
 * config; the other passes a bid string to withBid_2.
 */
public abstract class RewardedInterstitialAdLoadConfigs {
    public static Ad.LoadAdConfig build(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder rewardedInterstitialAdLoadConfigBuilder) {
        return rewardedInterstitialAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder rewardedInterstitialAdLoadConfigBuilder, String str) {
        return rewardedInterstitialAdLoadConfigBuilder.withBid_2(str);
    }
}
