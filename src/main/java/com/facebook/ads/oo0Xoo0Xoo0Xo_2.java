package com.facebook.ads;

/**
 * Static helpers for the rewarded-video load-config builder: build_2 builds the config and
 * withBid_2 applies a bid string.
 */
public abstract class oo0Xoo0Xoo0Xo_2 {
    public static Ad.LoadAdConfig oo0Xoo0Xo0XoOO(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder) {
        return rewardedVideoAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder oo0Xoo0Xo0Xoo0Xo(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder rewardedVideoAdLoadConfigBuilder, String str) {
        return rewardedVideoAdLoadConfigBuilder.withBid_2(str);
    }
}
