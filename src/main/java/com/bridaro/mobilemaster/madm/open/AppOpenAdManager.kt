package com.bridaro.mobilemaster.madm.open

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.ads.callbacks.AdCallback
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxErrorCode
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.SplashAdLoadListener
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LogUtil
import java.util.Date
import java.util.concurrent.TimeUnit
import config.AppConfig
import kotlinx.coroutines.EventReporter

class AppOpenAdManager() : MaxAdListener {

    companion object {
        @JvmField
        var loadEnabled = false

        @JvmStatic
        val instance: AppOpenAdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppOpenAdManager() }
    }

    /** Keep track of the max Ads open ad object. */
    var appOpenAd: MaxAppOpenAd? = null
    var isShowing = false
    var callback: SplashAdLoadListener? = null
    /**
     * Must be set before an ad is shown; the hide and display-failure callbacks read it
     * unconditionally.
     */
    lateinit var showCallback: AdCallback
    lateinit var context: Context

    // Give up on requesting an ad after the configured load time.
    private val loadTimeoutMillis =
        AppConfig.adConfig().open.load_time * 1000L

    /**
     * Bound to the main looper so the timeout check runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Keep track of the time an ad is loaded to ensure you don't show an expired ad.
    private var loadTime: Long = 0

    /**
     * Called when the ad is clicked.
     *
     * @param ad The ad that was clicked.
     */
    override fun onAdClicked(ad: MaxAd) {
        AppSM.isShowTimeThisOne = true
        Bundle().also {
            it.putString("adType", "app_splash")
            EventReporter.logEvent(it, "OPEN_AD_CLICK")
        }
    }

    /**
     * Called when the ad failed to display.
     *
     * @param ad    The ad that failed to display.
     * @param error Error that caused the ad to fail to display.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Bundle().also {
            it.putString("adType", "app_splash")
            it.putString("errMsg", error.code.toString() + ":" + error.message)
            EventReporter.logEvent(it, "OPEN_AD_DISPLAY_FAIL")
        }
        appOpenAd = null
        isShowing = false
        // A display failure is reported as a dismissal, then a fresh ad is requested.
        showCallback.onAdDismissed()
        loadAd(context)
    }

    /**
     * Called when the ad is displayed.
     *
     * @param ad The ad that was displayed.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        isShowing = true
        // Adds one to the stored open-ad show count, starting from 0 when nothing is stored.
        DSCUtils.saveValue(
            DSCUtils.getInt(0, DSCUtils.openShowCountCacheKey) + 1,
            DSCUtils.openShowCountCacheKey
        )
        Bundle().also {
            it.putString("adType", "app_splash")
            EventReporter.logEvent(it, "OPEN_AD_DISPLAY_SUC")
        }
        EventReporter.logEvent("open_ad_show_success")
        LogUtil.logDebugTagged("LOG_TAG", "onAdShowedFullScreenContent.")
        ToastHelper.logError("onAdShowedFullScreenContent")
        // Remember when the open ad was last shown.
        DSCUtils.saveValue(
            System.currentTimeMillis(),
            DSCUtils.openAdTimeCacheKey
        )
    }

    /**
     * Called when the ad is hidden.
     *
     * @param ad The ad that was hidden.
     */
    override fun onAdHidden(ad: MaxAd) {
        // Dropping the shown ad makes isAdAvailable false until the reload below finishes.
        appOpenAd = null
        isShowing = false
        LogUtil.logDebugTagged("LOG_GM", "onAdHidden.")
        showCallback.onAdShown()
        loadAd(context)
    }

    /**
     * Called when the ad failed to load.
     *
     * @param adUnitId  The adUnitId that was loaded.
     * @param loadAdError Error that caused the ad to fail to load.
     */
    override fun onAdLoadFailed(adUnitId: String, loadAdError: MaxError) {
        isShowing = false
        LogUtil.logErrorTagged(
            "tagopen",
            "onAdLoadFailed" + loadAdError.message + "===" + loadAdError.code
        )
        LogUtil.logErrorTagged(
            "LOG_TAG",
            "onAdFailedToLoad: " + loadAdError.message + loadAdError.code
        )
        ToastHelper.logError("onAdFailedToLoad: " + loadAdError.message)
        Bundle().also {
            it.putString("adType", "app_splash")
            EventReporter.logEvent(it, "OPEN_AD_LOAD_FAIL")
        }
        // Cancels pending timeouts, including those from earlier loadAd calls, so a failure is not
        // reported again.
        handler.removeCallbacksAndMessages(null)
        callback?.onAdFailedToLoad(loadAdError)
    }

    /**
     * Called when the open ad loaded.
     *
     * @param ad object.
     */
    override fun onAdLoaded(ad: MaxAd) {
        Bundle().also {
            it.putString("adType", "app_splash")
            EventReporter.logEvent(it, "OPEN_AD_LOAD_SUC")
        }
        // Stops the pending timeout so a successful load is not later turned into a failure.
        handler.removeCallbacksAndMessages(null)
        // Record the time the ad is loaded.
        loadTime = Date().time
        ToastHelper.logError("Splash  onAdLoaded.")
        callback?.apply {
            ToastHelper.logError("open onAdLoaded")
            activity.showAdBackToHome(
                activity,
                activity.canGotoMain, activity.showAdCache
            )
            LogUtil.logDebugTagged(
                "ON_RESUME",
                "onAdLoaded booleanExtra: " + activity.showAdCache
            )
        }
    }

    /**
     * Check if ad exists and can be shown.
     *
     * @return valid status of ad
     */
    fun isAdAvailable() =
        appOpenAd?.let {
            (Date().time - loadTime < 1000 * 60 * 60 * 4) && it.isReady
        } ?: run {
            // Reached only when no ad object exists; otherwise an ad counts if loaded under four
            // hours ago (1000*60*60*4 = 14,400,000 ms) and ready.
            false
        }

    /**
     * Request an open ad.
     *
     * @param context activity context
     */
    fun loadAd(context: Context) {
        // The context is saved before the enable check, so the reloads after hide or display
        // failure always have one.
        this.context = context
        LogUtil.logErrorTagged("tagopen", "call load")
        // When disabled, no request is made and no timeout is posted, so callback hears nothing.
        if (!loadEnabled) {
            return
        }
        Bundle().also {
            it.putString("adType", "app_splash")
            EventReporter.logEvent(it, "OPEN_AD_REQ_LOAD")
        }
        val openAdId = try {
            val nowTime = System.currentTimeMillis()
            val installTime: Long = DSCUtils.getInstallTime()
            // Installs older than seven days use adsId3, newer ones use adsId. An empty id or any
            // exception falls back to the placeholder unit id.
            if (nowTime - installTime > TimeUnit.DAYS
                    .toMillis(7)
            ) {
                if (AppConfig.adConfig().open.change.adsId3.isNotEmpty())
                    AppConfig.adConfig().open.change.adsId3 else "YOUR_AD_UNIT_ID"
            } else {
                if (AppConfig.adConfig().open.change.adsId.isNotEmpty())
                    AppConfig.adConfig().open.change.adsId else "YOUR_AD_UNIT_ID"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "YOUR_AD_UNIT_ID"
        }
        LogUtil.logErrorTagged("tagopen", "call load==" + openAdId)

        // Each call replaces the previous ad object with a new one that reports to this manager.
        appOpenAd = MaxAppOpenAd(openAdId, context)
        appOpenAd!!.setListener(this)

        try {
            ToastHelper.logError("Start Load Opd")
            appOpenAd?.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.logError("Start Load Opd err")
        }
        // Start a timer to stop waiting for the current loadAdCallback after the timeout duration.
        handler.postDelayed({
            // The timeout reports failure only if no usable ad exists by then; both load callbacks
            // clear every pending timeout, so each load ends in at most one outcome.
            if (!isAdAvailable()) {
                LogUtil.logErrorTagged("tagopen", "AppOpenAdManager loadAd timeout")
                onAdLoadFailed(
                    "-1",
                    MaxErrorImpl(MaxErrorCode.NETWORK_TIMEOUT, "")
                )
            }
        }, loadTimeoutMillis)
    }
}
