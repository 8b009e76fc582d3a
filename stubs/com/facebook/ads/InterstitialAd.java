// Stand-in for Facebook Audience Network: the InterstitialAd type with its config builders (no ad is loaded or shown here).
package com.facebook.ads;

public class InterstitialAd {
    public interface InterstitialAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }

    public interface InterstitialAdShowConfigBuilder {
        FullScreenAd.ShowAdConfig build_2();
    }
}
