// Stand-in for AppLovin MAX: the paid-revenue callback (never fired here: no ad earns anything).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
