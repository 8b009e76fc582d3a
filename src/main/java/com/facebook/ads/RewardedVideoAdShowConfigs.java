/*
 * Static helper returning the show config produced by the rewarded video builder's build_2.
 */
package com.facebook.ads;

public abstract class RewardedVideoAdShowConfigs {
    public static FullScreenAd.ShowAdConfig build(RewardedVideoAd.RewardedVideoAdShowConfigBuilder rewardedVideoAdShowConfigBuilder) {
        return rewardedVideoAdShowConfigBuilder.build_2();
    }
}
