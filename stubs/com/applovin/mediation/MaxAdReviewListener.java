// Stand-in for AppLovin MAX: the ad-review listener type the app passes on.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
