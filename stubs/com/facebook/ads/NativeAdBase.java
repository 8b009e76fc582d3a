// Stand-in for Facebook Audience Network: the NativeAdBase type with its config builders (no ad is loaded or shown here).
package com.facebook.ads;

public class NativeAdBase {
    public interface NativeAdLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }
}
