// Stand-in for AppLovin MAX: a loaded ad as the callbacks hand it on.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();
}
