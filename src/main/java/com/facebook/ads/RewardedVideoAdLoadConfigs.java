package com.facebook.ads;

/**
 * Static helpers for the rewarded-video load-config builder: build_2 builds the config and
 * withBid_2 applies a bid string.
 */
public abstract class RewardedVideoAdLoadConfigs {
    public static Ad.LoadAdConfig build(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder) {
        return rewardedVideoAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder, String str) {
        return rewardedVideoAdLoadConfigBuilder.withBid_2(str);
    }
}
