// Stand-in for Facebook Audience Network: the AdView type with its config builders (no ad is loaded or shown here).
package com.facebook.ads;

public class AdView {
    public interface AdViewLoadConfigBuilder {
        Ad.LoadAdConfig build_2();

        Ad.LoadConfigBuilder withBid_2(String bid);
    }
}
