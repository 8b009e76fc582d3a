// Stand-in for Facebook Audience Network: the RewardedVideoAd type with its config builders (no ad is loaded or shown here).
package com.facebook.ads;

public class RewardedVideoAd {
    public interface RewardedVideoAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }

    public interface RewardedVideoAdShowConfigBuilder {
        FullScreenAd.ShowAdConfig build_2();
    }
}
