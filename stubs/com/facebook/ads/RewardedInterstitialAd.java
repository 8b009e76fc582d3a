// Stand-in for Facebook Audience Network: the RewardedInterstitialAd type with its config builders (no ad is loaded or shown here).
package com.facebook.ads;

public class RewardedInterstitialAd {
    public interface RewardedInterstitialAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }

    public interface RewardedInterstitialAdShowConfigBuilder {
        FullScreenAd.ShowAdConfig build_2();
    }
}
