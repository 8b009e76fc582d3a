package com.facebook.ads;

/**
 * Static helpers for the native-ad load-config builder, forwarding to build_2 and withBid_2.
 */
public abstract class NativeAdLoadConfigs {
    public static Ad.LoadAdConfig build(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder) {
        return nativeAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder, String str) {
        return nativeAdLoadConfigBuilder.withBid_2(str);
    }
}
