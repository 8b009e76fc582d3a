package com.facebook.ads;

/**
 * Static helpers that forward to the AdView load-config builder's build_2 and withBid_2.
 */
public abstract class oo0Xoo0Xo0XoOO {
    public static Ad.LoadAdConfig oo0Xoo0Xo0XoOO(AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder) {
        return adViewLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder oo0Xoo0Xo0Xoo0Xo(AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder, String str) {
        return adViewLoadConfigBuilder.withBid_2(str);
    }
}
