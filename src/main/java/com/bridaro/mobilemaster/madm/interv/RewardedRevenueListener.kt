/*
 * Logs a paid-revenue event for each rewarded ad through AdRevenueLogger. Kind 0 is tagged
 * reward_cache, and any other kind is tagged reward_load.
 */
package com.bridaro.mobilemaster.madm.interv

import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.utils.DSCUtils
import com.google.android.gms.internal.consent_sdk.AdRevenueLogger

/** Reports a rewarded ad's paid revenue; kind 0 is a cached ad, 1 one shown on load. */
class RewardedRevenueListener(private val manager: RewardAdManager, private val kind: Int) :
    MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val bundle = Bundle()
        bundle.putString(DSCUtils.adTypeKey, "maxRewardedAd")
        bundle.putString(DSCUtils.adPlacementKey, if (kind == 0) "reward_cache" else "reward_load")
        // When the manager holds no activity, the application instance is passed as the context
        // instead.
        AdRevenueLogger.logAdImpression(ad, manager.activity ?: AppSM.instance, bundle)
    }
}
