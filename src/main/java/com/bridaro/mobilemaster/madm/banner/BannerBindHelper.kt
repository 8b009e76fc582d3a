/*
 * Builds an AppLovin MAX banner view for an activity, adds it hidden to the given container and
 * starts a looping Lottie loading animation. The ad unit id comes from AppConfig's banner
 * settings, with a fixed fallback string when that id is empty or reading it throws. A load
 * request goes out only when the banner switch equals 1. Analytics events are logged before the
 * view is built and after loadAd. The revenue callback and load listener are attached before
 * loading, and revenue goes through logBannerRevenue.
 */
package com.bridaro.mobilemaster.madm.banner

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.google.android.gms.internal.consent_sdk.AdRevenueLogger
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.DSCUtils
import java.util.concurrent.TimeUnit
import config.AppConfig

object BannerBindHelper {

    fun bindBanner(
        activity: Activity,
        adViewContainer: FrameLayout,
        animationView: LottieAnimationView,
        placement: String = "main_banner_placement"
    ): MaxAdView {

        // This event is logged on every call, even when the switch below is off and no load
        // happens.
        kotlinx.coroutines.EventReporter.logEvent(
            Bundle().apply {
                putString(DSCUtils.adTypeKey, "banner")
                putString(DSCUtils.adPlacementKey, placement)
            },
            "BAN_REQ_LOAD_CALL"
        )

        // Configured banner ad unit, or the default one
        val bannerAdUnitId = try {
            // Elapsed milliseconds since the recorded install time, compared against seven days.
            val year = System.currentTimeMillis() - DSCUtils.getInstallTime()
            val mday = TimeUnit.DAYS.toMillis(7)

            when {
                year > mday -> {
                    if (AppConfig.adConfig().ban.ads_id.isNotEmpty())
                        AppConfig.adConfig().ban.ads_id
                    else
                        "YOUR_BANNER_AD_UNIT_ID"
                }

                else -> {
                    if (AppConfig.adConfig().ban.ads_id.isNotEmpty())
                        AppConfig.adConfig().ban.ads_id
                    else
                        "YOUR_BANNER_AD_UNIT_ID"
                }
            }
        } catch (e: Exception) {
            // Any exception from AppConfig or DSCUtils falls back to the literal id instead of
            // failing the bind.
            e.printStackTrace()
            "YOUR_BANNER_AD_UNIT_ID"
        }

        val adView = MaxAdView(bannerAdUnitId, activity)

        val widthDp = 400
        val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
        // The layout height in pixels comes from the adaptive banner height for this activity,
        // while the width fills the parent.
        val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)

        adView.setExtraParameter("adaptive_banner", "true")
        adView.setLocalExtraParameter("adaptive_banner_width", widthDp)
        val adaptiveHeightPx = adView.adFormat.getAdaptiveSize(widthDp, activity).height

        adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        adView.setBackgroundColor(activity.resources.getColor(R.color.grey_corlor))

        adView.setRevenueListener {
            logBannerRevenue(activity, placement, it)
        }

        adView.setListener(
            BannerAdListener(animationView, adViewContainer, adView)
        )

        // The view is added to the container while GONE, so it takes no space until something
        // changes its visibility.
        adView.visibility = View.GONE
        adViewContainer.addView(adView)

        // The switch is checked again here, so a bound view can exist without any load request.
        if (AppConfig.adConfig().ban.switch == 1) {
            adView.loadAd()

            kotlinx.coroutines.EventReporter.logEvent(
                Bundle().apply {
                    putString(DSCUtils.adTypeKey, "banner")
                    putString(DSCUtils.adPlacementKey, placement)
                },
                "BAN_REQ_LOAD"
            )
        }

        // Start loading animation
        animationView.setAnimation("banner_ani.json")
        animationView.setIgnoreDisabledSystemAnimations(true)
        animationView.loop(true)
        animationView.playAnimation()

        return adView
    }

    /**
     * Tags the impression with ad type and placement keys and hands the MaxAd to
     * AdRevenueLogger.logAdImpression.
     */
    fun logBannerRevenue(activity: Activity, placement: String, ad: MaxAd) {
        val adBundle = Bundle().apply {
            putString(DSCUtils.adTypeKey, "TYPE_BANNER")
            putString(DSCUtils.adPlacementKey, placement)
        }
        AdRevenueLogger.logAdImpression(ad, activity, adBundle)
    }

}
