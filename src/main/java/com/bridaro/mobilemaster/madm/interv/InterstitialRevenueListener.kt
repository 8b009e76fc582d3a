/*
 * Logs a paid-revenue event for each interstitial through AdRevenueLogger. It tags the event with
 * the ad type and a placement that separates cached ads from loaded ones.
 */
package com.bridaro.mobilemaster.madm.interv

import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.bridaro.mobilemaster.utils.DSCUtils
import com.google.android.gms.internal.consent_sdk.AdRevenueLogger

/** Reports an interstitial's paid revenue; kind 0 is a cached ad, 1 one shown on load. */
class InterstitialRevenueListener(private val manager: InterstitialAdManager, private val kind: Int) :
    MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val bundle = Bundle()
        bundle.putString(DSCUtils.adTypeKey, "interstitial")
        // Any kind other than 0, such as 1 or 2, is reported as inter_load.
        bundle.putString(DSCUtils.adPlacementKey, if (kind == 0) "inter_cache" else "inter_load")
        AdRevenueLogger.logAdImpression(ad, manager.mContext, bundle)
    }
}
