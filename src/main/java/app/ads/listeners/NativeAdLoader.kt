/*
 * Loads one native ad for an activity, but only when the remote ad config's native switch is 1.
 * Each call logs a request event, then returns early if a load is already in flight. Otherwise it
 * tears down the previous loader and ad, and builds a view binder for the native layout. It picks
 * an ad unit id by install age, creates a fresh MAX loader, sets `loading` and starts the load.
 * Revenue and native-ad listeners are attached afterwards, and the loader instance itself is
 * handed to NativeAdLoadListener.
 */
package app.ads.listeners

import android.app.Activity
import android.os.Bundle

import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.madm.NativeLoadingAdViewGroup
import com.bridaro.mobilemaster.utils.DSCUtils
import kotlinx.coroutines.EventReporter

import java.util.concurrent.TimeUnit

import config.AppConfig

class NativeAdLoader {
    @JvmField var adLoader: MaxNativeAdLoader? = null
    @JvmField var loading = false
    @JvmField var loadedAd: MaxAd? = null

    var activity: Activity? = null
    fun loadAd(
        activity: Activity, container: NativeLoadingAdViewGroup, adLoadingView: LottieAnimationView
    ) {
        // Any switch value other than 1 disables native ads, and the method returns before
        // anything is logged.
        if (AppConfig.adConfig().nat.switch != 1){
            return
        }
        System.currentTimeMillis()
        this.activity = activity
        val bundle = Bundle()
        bundle.putString("adType", "native")
        // The request event is logged before the loading check, so repeated calls during a pending
        // load are still counted.
        EventReporter.logEvent(bundle, "NAT_AD_REQ_LOAD")
        // `loading` is set true only further down, just before loadAd, which keeps a second
        // request from replacing a loader that is still loading.
        if (loading) {
            return
        }
        // The old ad is destroyed through its loader before the loader itself. On the first call
        // adLoader is null, so both calls are skipped.
        adLoader?.destroy(loadedAd)
        adLoader?.destroy()
        loadedAd = null

        // The binder maps each view id in layout_nativ_view_ad to the ad asset that fills it.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.layout_nativ_view_ad)
            .setTitleTextViewId(R.id.title_text_view)
            .setBodyTextViewId(R.id.body_text_view)
            .setStarRatingContentViewGroupId(R.id.star_rating_view)
            .setAdvertiserTextViewId(R.id.advertiser_text_view)
            .setIconImageViewId(R.id.icon_image_view)
            .setMediaContentViewGroupId(R.id.media_view_container)
            .setOptionsContentViewGroupId(R.id.options_view)
            .setCallToActionButtonId(R.id.cta_button).build()
        val maxAdView = MaxNativeAdView(binder, activity)
        // For example, an install 10 days old exceeds 7 days and takes adsId3, while one 2 days
        // old takes adsId. A null or empty id, or any exception while reading the config or
        // install time, yields the fixed fallback string.
        val adsId = try {
            // Installs older than seven days use the alternate ad unit
            if (System.currentTimeMillis() - DSCUtils.getInstallTime() > TimeUnit.DAYS.toMillis(
                    7
                )
            ) {
                if (AppConfig.adConfig().nat.change.adsId3.isNullOrEmpty()) {
                    "AD_UNIT_ID_PLACEHOLDER"
                } else {
                    AppConfig.adConfig().nat.change.adsId3
                }
            } else {
                if (AppConfig.adConfig().nat.change.adsId.isNullOrEmpty()) {
                    "AD_UNIT_ID_PLACEHOLDER"
                } else {
                    AppConfig.adConfig().nat.change.adsId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "AD_UNIT_ID_PLACEHOLDER"
        }
        adLoader = MaxNativeAdLoader(adsId, activity)
        loading = true
        adLoader!!.loadAd(maxAdView)
        adLoader?.setRevenueListener(
            AdRevenueTracker(
                activity,
                0
            )
        )
        adLoader?.setNativeAdListener(
            NativeAdLoadListener(
                this,
                activity,
                container,
                adLoadingView
            )
        )
    }
}
