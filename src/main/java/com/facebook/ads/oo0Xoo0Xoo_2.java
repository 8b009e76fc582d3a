package com.facebook.ads;

/**
 * Static helpers for the native-ad load-config builder, forwarding to build_2 and withBid_2.
 */
public abstract class oo0Xoo0Xoo_2 {
    public static Ad.LoadAdConfig oo0Xoo0Xo0XoOO(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder) {
        return nativeAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder oo0Xoo0Xo0Xoo0Xo(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder, String str) {
        return nativeAdLoadConfigBuilder.withBid_2(str);
    }
}
