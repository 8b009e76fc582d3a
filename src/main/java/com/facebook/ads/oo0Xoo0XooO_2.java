package com.facebook.ads;

/**
 * Forwards to the rewarded-video show-config builder's build_2, returning a ShowAdConfig.
 */
public abstract class oo0Xoo0XooO_2 {
    public static FullScreenAd.ShowAdConfig oo0Xoo0Xo0XoOO(RewardedVideoAd.RewardedVideoAdShowConfigBuilder rewardedVideoAdShowConfigBuilder) {
        return rewardedVideoAdShowConfigBuilder.build_2();
    }
}
