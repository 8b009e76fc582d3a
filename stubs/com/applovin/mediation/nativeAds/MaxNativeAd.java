// Stand-in for AppLovin MAX: a native ad's content (none here).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
