/*
 * Manages one shared AppLovin MAX interstitial ad, deciding whether each show request may go ahead
 * and then either showing a cached ad or loading a new one. showAd checks a config switch, a
 * minimum gap since the last display, and a show count capped within a time window. It then shows
 * a cached ad under 50 minutes old, or reloads with showOnLoad set and posts a timeout runnable.
 * The load callbacks cancel that runnable and then show the ad or report dismissal. After each
 * hide or display failure, the next ad is loaded without being shown.
 */
package com.bridaro.mobilemaster.madm.interv

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.basic.DispatchRunnable
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LogUtil
import app.ads.callbacks.AdCallback
import functions.ClickAction
import java.util.concurrent.TimeUnit
import config.AppConfig
import kotlinx.coroutines.EventReporter
import sg.bigo.ads.ad.splash.AdSplashActivity

class InterstitialAdManager : MaxAdListener {

    /**
     * Set by showAd and loadAd. onAdHidden and onAdDisplayFailed read it, so a callback that
     * arrives before either has run throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Activity
    var callback: AdCallback? = null
    /**
     * Holds the timeout runnable posted by showAd. Both load callbacks clear all pending messages
     * on it, so the runnable runs only if no load result arrives within loadTimeMillis.
     */
    val mainHandler = MainHandler()
    /**
     * showAd clears this before a reload. While it is true, a late onAdLoaded does not show the ad
     * and a late failure does not call onAdDismissed.
     */
    var isDispatchPending = false
    /**
     * Config seconds times 1000, so 8 becomes 8000 ms. showAd overwrites it with the value it is
     * given.
     */
    var loadTimeMillis: Long = AppConfig.adConfig().inters.load_time.toLong() * 1000
    /**
     * 上次认为广告可用已经过了 50 分钟，则重新获取广告
     */
    var lastLoadTime = 0L

    /**
     * 尝试展示一次广告之后的标记，避免重复展示广告
     */
    var isDisplayed = false

    /**
     * 广告正在可视的标记
     */
    var isAdVisible = false

    /**
     * Stops loadAd from starting a second request while one is in flight. Both load callbacks and
     * the reload path in showAd reset it.
     */
    var isLoadingAd = false
    /**
     * Read in onAdLoaded and onAdLoadFailed to decide whether a caller is waiting on this load.
     */
    var showOnLoad = false

    override fun onAdLoaded(ad: MaxAd) {
        EventReporter.logEvent("INTER_AD_LOAD_SUC")
        mainHandler.removeCallbacksAndMessages(null)
        Log.d("interstitial", "Ad was loaded.")
        isLoadingAd = false
        isDisplayed = false
        if (showOnLoad) {
            // When isDispatchPending is set, the loaded ad stays cached instead of being shown.
            if (isDispatchPending) return
            interstitialAd?.setListener(this)
            interstitialAd?.showAd()
            // Set right after showAd so that the cached path in showAd cannot reuse this ad before
            // onAdDisplayed arrives.
            isDisplayed = true
            // The second argument is 1 here, while the cached path in showAd passes 0.
            interstitialAd?.setRevenueListener(InterstitialRevenueListener(this, 1))
        } else {
            val bundle = Bundle()
            bundle.putString("adType", "interstitial")
            EventReporter.logEvent(bundle, "open_ad_cache_index")
        }
    }

    // 错误回调
    override fun onAdLoadFailed(adUnitId: String, adError: MaxError) {
        mainHandler.removeCallbacksAndMessages(null)
        // Dropping the failed ad lets the next loadAd pass its null check and request again.
        interstitialAd = null
        // Only a caller that is waiting on this load is told the ad was dismissed, so it can carry
        // on.
        if (showOnLoad && !isDispatchPending) callback?.onAdDismissed()
        isLoadingAd = false
        val errorLast =
            "domain: ${adError.requestLatencyMillis}, code:${adError.code}, message: ${adError.message}"
        val errorMsg = "${adError.code}, msg: ${adError.message}"
        LogUtil.logError("onAdLoadFailed:==$errorLast")
        val bundle = Bundle()
        bundle.putString("adType", "interstitial")
        bundle.putInt("errCode", adError.code)
        bundle.putString("errMsg", errorMsg)
        EventReporter.logEvent(bundle, "INTER_AD_LOAD_FAIL")
    }
    override fun onAdClicked(ad: MaxAd) {
        AppSM.isShowTimeThisOne = true
        Log.d("interstitial", "Ad was clicked.")
        val bundle = Bundle()
        bundle.putString("adType", "interstitial")
        EventReporter.logEvent(bundle, "INTER_AD_CLICK")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        ToastHelper.logError("onAdDisplayed")
        isDisplayed = true
        isAdVisible = true
        // showAd measures its interval check from this stored time.
        DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.interAdTimeCacheKey)
        val bundle = Bundle()
        bundle.putString("adType", "interstitial")
        EventReporter.logEvent(bundle, "INTER_AD_DISPLAY_SUC")
    }

    override fun onAdHidden(ad: MaxAd) {
        // The ad that was shown; the callback below can already start loading the next one.
        val shownAd = interstitialAd
        isAdVisible = false
        val bundle = Bundle()
        bundle.putString("adType", "interstitial")
        EventReporter.logEvent(bundle, "INTER_HIDDEN_SUC")
        // Adds one to the show count that showAd compares with time_frequency within the current
        // window.
        DSCUtils.saveValue(DSCUtils.getInt(0, DSCUtils.interShowCountCacheKey) + 1, DSCUtils.interShowCountCacheKey)
        ToastHelper.logError("onAdHidden")
        callback?.onAdShown()
        Log.d("interstitial", "Ad dismissed fullscreen content.")
        shownAd?.destroy()
        interstitialAd = null
        val activity = mContext
        // Reloads on the shared instance that showAd configures, with showOnLoad false so the next
        // ad is only cached.
        instance?.apply {
            isDisplayed = false
            lastLoadTime = 0
            interstitialAd?.destroy()
            interstitialAd = null
            loadAd(activity, false) // 重新加载广告
        }
    }

    /**
     * A failed display is handled like a dismissal so the caller can proceed. A new ad is then
     * cached without being shown.
     */
    override fun onAdDisplayFailed(ad: MaxAd, adError: MaxError) {
        isAdVisible = false
        interstitialAd?.destroy()
        interstitialAd = null
        callback?.onAdDismissed()
        loadAd(mContext, false)
        val bundle = Bundle()
        bundle.putString("adType", "interstitial")
        bundle.putString("errMsg", "${adError.code}:${adError.message}")
        EventReporter.logEvent(bundle, "INTER_AD_DISPLAY_FAIL")
    }

    companion object {
        /**
         * Kept in the companion so that every instance and the static show path see the same ad.
         */
        var interstitialAd: MaxInterstitialAd? = null

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            InterstitialAdManager()
        }

        fun show(
            callable: InterstitialAdManager,
            activity: Activity,
            callback: ClickAction
        ) {
            // Converts the config load_time from seconds to milliseconds, so 5 becomes 5000.
            callable.showAd(
                activity,
                AppConfig.adConfig().inters.load_time * 1000L,
                callback
            )
        }
    }

    fun showAd(
        host: Activity,
        loadTimeMillis: Long,
        callbackStrategy: ClickAction
    ) {
        this.loadTimeMillis = loadTimeMillis
        EventReporter.logEvent("inter_call_req_ad_action")
        var isInterAdsAdaption = false
        // Last display time saved by onAdDisplayed. It is 0 if no ad has been shown, and 0 passes
        // any interval check.
        val lastTime = DSCUtils.getLong(0L, DSCUtils.interAdTimeCacheKey)
        val limitLat = DSCUtils.getLong(0L, DSCUtils.interAdTimeCacheForLimitKey)
        val ALO = AppConfig.adConfig()
        LogUtil.logErrorTagged("LOG_TAG", "intervalTime===${ALO.inters.interval}")
        // With interval 30, at least 30000 ms must pass since the last display. A switch other
        // than 1 leaves isInterAdsAdaption false.
        if (ALO.inters.switch == 1 && (System.currentTimeMillis() - lastTime >= ALO.inters.interval * 1000L)
        ) {
            val timeLimit = ALO.time_limit
            val timeF = ALO.time_frequency
            LogUtil.logErrorTagged("LOG_TAG", "intervalTime===${ALO.inters.interval}")
            val currTime = System.currentTimeMillis()
            val intervalTime = DSCUtils.interShowCountCacheKey
            LogUtil.logErrorTagged("LOG_TAG", "intervalTime===${intervalTime}")
            // Inside a window of time_limit minutes, the saved count decides; 720 minutes is
            // 43,200,000 ms. Outside it, the window restarts now with the count at 0.
            if ((currTime - limitLat) < (timeLimit * 60 * 1000L)) {
                val limitCount = DSCUtils.getInt(0, intervalTime)
                LogUtil.logErrorTagged("LOG_TAG", "time < 50 ===${(limitCount <= timeF)}")
                if (limitCount > timeF) {
                    EventReporter.logEvent("inter_is_over_time_limit")
                }
                // With time_frequency 3, counts from 0 to 3 pass and 4 is blocked, because the
                // test is <=.
                isInterAdsAdaption = limitCount <= timeF
            } else {
                LogUtil.logErrorTagged("LOG_TAG", "over 12 hour === true")
                DSCUtils.saveValue(currTime, DSCUtils.interAdTimeCacheForLimitKey)
                DSCUtils.saveValue(0, DSCUtils.interShowCountCacheKey)
                isInterAdsAdaption = true
            }
        }

        if (isInterAdsAdaption) {
            val iam = InterstitialAdManager.instance
            EventReporter.logEvent("inter_is_over_time_inters")
            val adCallback = AdCallbackAdapter(callbackStrategy)
            iam.mContext = host
            iam.callback = adCallback
            EventReporter.logEvent("INTER_CALL_SHOW")
            // 缓存的广告仍然有效且未展示过时直接使用缓存
            if (interstitialAd != null && System.currentTimeMillis() - iam.lastLoadTime <= 3000000L &&
                !iam.isDisplayed && !iam.isAdVisible
            ) {
                if (interstitialAd?.isReady == true) {
                    EventReporter.logEvent("INTER_CALL_SHOW_AND_CACHE_SHOW")
                    interstitialAd?.showAd()
                    interstitialAd?.setListener(iam)
                    interstitialAd?.setRevenueListener(InterstitialRevenueListener(iam, 0))
                } else {
                    // The cached ad is not ready, so the caller continues at once while a new ad
                    // loads without being shown.
                    iam.loadAd(iam.mContext, false)
                    callbackStrategy.invoke()
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
                return
            }
            // Posted after loadTimeMillis with the adapter as its argument. It runs only if
            // neither load callback clears mainHandler first.
            val runnable = DispatchRunnable(
                action = 2,
                target = iam,
                argument = adCallback
            )
            iam.isDispatchPending = false
            ActivityStack.getInstance().finishAll(AppLovinFullscreenActivity::class.java)
            ActivityStack.getInstance().finishAll(AdSplashActivity::class.java)
            // Clearing the shared ad and the flags lets loadAd pass its guards and start a new
            // request.
            interstitialAd?.destroy()
            interstitialAd = null
            iam.isAdVisible = false
            iam.isDisplayed = false
            iam.isLoadingAd = false
            EventReporter.logEvent("INTER_CALL_SHOW_BUT_RELOAD")
            // Because showOnLoad is true, onAdLoaded shows the ad as soon as it arrives.
            iam.loadAd(host, true)
            iam.mainHandler.postDelayed(runnable, iam.loadTimeMillis)
        } else {
            EventReporter.logEvent("inter_is_no_over_time")
            callbackStrategy.invoke()
        }
    }

    fun loadAd(activity: Activity, showOnLoad: Boolean) {
        // lastLoadTime, mContext and showOnLoad are updated before the guards. A repeat call
        // therefore refreshes them and can switch off show-on-load even when no new request
        // starts.
        this.lastLoadTime = System.currentTimeMillis()
        this.mContext = activity
        this.showOnLoad = showOnLoad
        if (isLoadingAd) {
            return
        }
        if (interstitialAd != null) {
            return
        }
        isLoadingAd = true
        EventReporter.logEvent("INTER_CALL_REQ_LOAD")
        // 安装超过 7 天后改用 adsId3
        val adId = try {
            // After 7 days from install, adsId3 is used, but only when adsId is non-empty. An
            // empty adsId or any exception falls back to the fixed literal.
            if (System.currentTimeMillis() - DSCUtils.getInstallTime() > TimeUnit.DAYS.toMillis(
                    7
                )
            ) {
                if (AppConfig.adConfig().inters.change.adsId.length > 0)
                    AppConfig.adConfig().inters.change.adsId3
                else
                    "YOUR_INTERSTITIAL_AD_UNIT_ID"
            } else if (AppConfig.adConfig().inters.change.adsId.length > 0) {
                AppConfig.adConfig().inters.change.adsId
            } else {
                "YOUR_INTERSTITIAL_AD_UNIT_ID"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "YOUR_INTERSTITIAL_AD_UNIT_ID"
        }
        // A new MAX interstitial is created for each request, with this manager as its listener,
        // so its load and display callbacks come back here.
        interstitialAd = MaxInterstitialAd(adId, activity)
        interstitialAd?.setListener(this)
        interstitialAd?.loadAd()
    }
}
