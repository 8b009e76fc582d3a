// Stand-in for AppLovin SDK: an ad of the direct SDK (none is served here)
package com.applovin.sdk;

public interface AppLovinAd {
}
