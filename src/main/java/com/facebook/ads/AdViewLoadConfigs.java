package com.facebook.ads;

/**
 * Static helpers that forward to the AdView load-config builder's build_2 and withBid_2.
 */
public abstract class AdViewLoadConfigs {
    public static Ad.LoadAdConfig build(AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder) {
        return adViewLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder, String str) {
        return adViewLoadConfigBuilder.withBid_2(str);
    }
}
