package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.applovin.mediation.MaxAd

/**
 * The app's ad-revenue logger: each paid impression goes to analytics with the revenue the ad SDK
 * reports, and the ad type and placement the caller put in the bundle.
 */
object AdRevenueLogger {
    @JvmStatic
    fun logAdImpression(ad: MaxAd, context: Context, bundle: Bundle) {
        bundle.putDouble("value", ad.revenue)
        bundle.putString("currency", "USD")
        kotlinx.coroutines.EventReporter.logEvent(bundle, "ad_impression")
    }

    /** Logs an error that a viewability step caught. */
    @JvmStatic
    fun logError(message: String, e: Throwable?) {
        Log.e("AdRevenue", message, e)
    }

    /** Logs a warning that a viewability step caught. */
    @JvmStatic
    fun logWarning(message: String, e: Throwable?) {
        Log.w("AdRevenue", message, e)
    }
}
