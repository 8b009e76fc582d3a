/*
 * Shows AppLovin MAX rewarded ads, but only when the reward switch in the ad config is on and
 * enough time has passed since the last display. Otherwise the caller's BooleanCallback gets true
 * right away. showAd either reuses a recent, unshown cached ad or throws it away and starts a new
 * load guarded by a delayed runnable. The MAX listener callbacks on this class then drive the
 * rest: they show the ad once it loads, record the display time and call the RewardAdShowCallback.
 * The ad object and its loaded flag live in the companion, so every RewardAdManager instance
 * shares them.
 */
package com.bridaro.mobilemaster.madm.interv

import app.actions.ActionRunnable
import app.ads.callbacks.AdCallback
import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bridaro.mobilemaster.ui.comonwidget.BooleanCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LogUtil
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import config.AppConfig
import kotlinx.coroutines.EventReporter

/**
 * Each load or show registers this object as the ad's listener, so the overrides below are the
 * only place the flags change after showAd returns.
 */
class RewardAdManager : MaxRewardedAdListener {
    var activity: Activity? = null
    /**
     * Becomes true once the cached ad has been displayed or has failed to display, which makes the
     * next showAd discard it and reload.
     */
    private var isDisplayed = false
    /**
     * Time of the last load request or completed load, used by showAd's 3,000,000 ms freshness
     * check.
     */
    private var loadTime: Long = 0
    /**
     * Cleared at the start of each showAd; when it is true, a load that finishes later neither
     * shows the ad nor reports a dismissal.
     */
    var isTimeOut = false
    /**
     * Set when loadAd is issued and cleared in both onAdLoaded and onAdLoadFailed, so a second
     * showAd does not start a parallel load.
     */
    var adIsLoading = false
    var isShowAd = false
    /**
     * Starts as the configured reward load_time in seconds times 1000; each showAd replaces it
     * with the caller's time.
     */
    private var delayMillis = AppConfig.adConfig().reward.load_time * 1000L
    /**
     * Receives onAdDismissed when no ad can be shown and onAdShown when the ad is hidden.
     */
    var showCallback: AdCallback? = null
    private val handler=UiHandler()
    fun showAd(context: Activity, time: Long, callBack: BooleanCallback) {
        activity = context
        delayMillis = time
        // A missing stored value reads as 0, so the first call ever always passes the interval
        // check.
        val showRewardTime =
            DSCUtils.getLong(0, DSCUtils.rewardAdTimeCacheKey)

        val adConfig= AppConfig.adConfig()
        // With interval 30 and a last display 20 s ago, 20000 > 30000 is false, so no ad is shown
        // and callBack gets true.
        val inter = if (adConfig.reward.switch == 1) {
            LogUtil.logErrorTagged("LOG_TAG",
                "REWD val Time===" + adConfig.reward.interval)
            (System.currentTimeMillis() - showRewardTime) > (adConfig.reward.interval * 1000L)
        } else {
            false
        }
        if (inter) {
            val callback = RewardAdShowCallback(this, context, time, callBack)
            activity = context
            showCallback = callback


            LogUtil.logDebugTagged("TAG", "call  showInterstitial : ssssss")

                val bundle = Bundle()
                bundle.putString("adType", "maxRewardedAd")
                EventReporter.logEvent(bundle,"REWARD_AD_SHOW")
                isTimeOut = false
                // The cached ad is reused only if it exists, was loaded at most 3,000,000 ms (50
                // minutes) ago and has not been displayed; for example, a 60-minute-old ad
                // (3,600,000 ms) triggers a reload.
                val isNeedReLoad = !(rewardedAd != null && System.currentTimeMillis() - loadTime <= 1000000*3.toLong() && !isDisplayed)
                if (isNeedReLoad) {
                    LogUtil.logDebugTagged("TAG", "call  reward : isNeedReLoad")
                    LogUtil.logErrorTagged("TAG", "call  show :   NeedReLoad------")
                    val act=ActionRunnable(this, 11)
                    // A stale or already displayed ad is destroyed, so the load check below finds
                    // rewardedAd null.
                    if (rewardedAd != null) {
                        rewardedAd!!.destroy()
                        rewardedAd=null
                    }
                    LogUtil.logErrorTagged("TAG", "call  show :   NeedReLoad----ssssss--")
                    Log.d("LOG_TAG", " ssss  loadInterstitial==99999.---")
                    loadTime = System.currentTimeMillis()

                    activity = context

                    // Tells onAdLoaded to show the ad as soon as it arrives instead of just
                    // caching it.
                    isShowAd= true

                    val bundle = Bundle()
                    bundle.putString("adType", "maxRewardedAd")
                    EventReporter.logEvent(bundle,"REWARD_AD_REQ_LOAD")
                    LogUtil.logErrorTagged("TAG", "call  adIsLoading || maxRewardedAd != null")
                    if (!adIsLoading && rewardedAd == null) {
                        LogUtil.logErrorTagged("TAG", "call  adIsLoading || maxRewardedAd != null   eeee")
                        // This value stays if the config ids are empty or reading them throws.
                        var rewardKeyId : String="YOUR_REWARDED_AD_UNIT_ID"
                        try {
                            val u=DSCUtils.getInstallTime()
                            val currentTimeMillis = System.currentTimeMillis()
                            val initialDelay = TimeUnit.DAYS.toMillis(7)
                            // This is the time elapsed since install. For example, at 8 days it
                            // exceeds 7 days and adsId3 is tried; before that, adsId is tried.
                            val timeToNextExecution = currentTimeMillis -u
                            val ins=AppConfig.adConfig()
                            // After the first week a different ad unit id is used
                            if (timeToNextExecution > initialDelay) {
                                if (ins.reward.change.adsId3.isNotEmpty()) {
                                    rewardKeyId=ins.reward.change.adsId3
                                }
                            }else  if (ins.reward.change.adsId.isNotEmpty()) {
                                rewardKeyId=ins.reward.change.adsId
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        LogUtil.logErrorTagged("TAG", "call  rewardKeyId"+rewardKeyId)
                        rewardedAd =  MaxRewardedAd.getInstance(rewardKeyId, context)
                        if(rewardedAd==null){
                            LogUtil.logErrorTagged("TAG", "maxRewardedAd==null")
                        }


                        rewardedAd?.setListener(this)

                        LogUtil.logErrorTagged("TAG", "call  loadAd ----l")
                        // The result comes back asynchronously through onAdLoaded or
                        // onAdLoadFailed on this listener.
                        rewardedAd?.loadAd()
                        LogUtil.logErrorTagged("TAG", "call  loadAd ----l")
                        adIsLoading=true
                    }else{
                        // Reached only when a load is already flagged as in progress, because
                        // rewardedAd was nulled just above.
                        LogUtil.logDebugTagged("LOG_TAG", " ssss  maxRewardedAd==null.return")
                    }
                    // act runs after time ms unless onAdLoaded or onAdLoadFailed clears all
                    // handler messages first.
                    handler.postDelayed(act, time)
                }else{
                    // Fast path: the fresh cached ad is shown directly if MAX reports it ready.
                    rewardedAd?.setListener(this)
                    LogUtil.logErrorTagged("TAG", "call  show :  not NeedReLoad")
                    if (rewardedAd?.isReady == true) {
                        LogUtil.logErrorTagged("TAG", "call  show :  not isReady call show")
                        rewardedAd?.showAd()
                        //显示的时候再注册广告回调
                        rewardedAd?.setRevenueListener(RewardedRevenueListener(this,0))
                    } else {
                        // A cached ad that is not ready is reported as dismissed, and nothing is
                        // reloaded here.
                        showCallback?.onAdDismissed()
                        LogUtil.logErrorTagged("TAG", "call  show :  not isReady call onShowAdFail")
                    }
                }

        }else{

            // The switch is off or the interval has not elapsed, so the caller continues without
            // an ad.
            callBack.invoke(true)
        }


    }
    override fun onAdLoaded(ad: MaxAd) {
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'

        loadTime= System.currentTimeMillis()
        isAdLoaded=true
        // Cancels the delayed runnable posted by showAd, since the load finished in time.
        handler.removeCallbacksAndMessages(null)

        val bundle = Bundle()
        bundle.putString("adType", "maxRewardedAd")
        EventReporter.logEvent(bundle,"REWARD_AD_LOAD_SUC")
        adIsLoading=false

        LogUtil.logErrorTagged("LOG_TAG", "Ad was loaded.")
        LogUtil.logErrorTagged("LOG_TAG", "Ad was adIsLoading==." + adIsLoading)
        LogUtil.logErrorTagged("LOG_TAG", "Ad was mIsShowAd==." + this.isShowAd)
        LogUtil.logErrorTagged("LOG_TAG", "Ad was isTimeOut==." + this.isTimeOut)
        LogUtil.logErrorTagged("LOG_TAG", "Ad was adIsLoaded==." + isAdLoaded)
        if (this.isShowAd) {
            LogUtil.logErrorTagged("LOG_TAG", "Ad was mIsShowAd==." + this.isShowAd)
            // The load finished after isTimeOut was set, so the ad stays cached (isDisplayed
            // unchanged) for a later showAd.
            if (this.isTimeOut) {
                LogUtil.logErrorTagged(
                    "LOG_TAG",
                    "Ad was mIsShowAd==." + this.isTimeOut
                )
                return
            }
            // Marked displayed before showAd so the next showAd will not try to reuse this ad.
            isDisplayed = true

            rewardedAd?.showAd()
            rewardedAd?.setListener(this)
            //显示的时候再注册广告回调
            rewardedAd?.setRevenueListener(RewardedRevenueListener(this,1))
        } else {
            // A preloaded ad nobody is waiting for stays reusable by showAd's fast path.
            isDisplayed = false
        }

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Rewarded ad failed to load.
        LogUtil.logErrorTagged("LOG_TAG", "reward  onAdLoadFailed===" + error.code + ":" + error.message)
        // Clearing the handler here also keeps the delayed runnable from running after a failure.
        handler.removeCallbacksAndMessages(null)
        isDisplayed = true
        adIsLoading=false

        val s = "domain: ${error.requestLatencyMillis}, code: ${error.code}, message: ${error.message}"
        ToastHelper.logError(s)
        isAdLoaded=false
        isDisplayed=false
        val bundle = Bundle()
        bundle.putString("adType", "maxRewardedAd")
        bundle.putString("errMsg", (error.code.toString()+":"+error.message))
        EventReporter.logEvent(bundle,"REWARD_AD_LOAD_FAIL")
       // The failed ad is dropped so the next showAd builds a new MaxRewardedAd.
       if (rewardedAd!=null){
           rewardedAd!!.destroy()
           rewardedAd=null
       }
        handler.removeCallbacksAndMessages(null)
        // When isTimeOut is already set, the dismissal callback is skipped.
        if (isTimeOut){
            return
        }
        showCallback?.onAdDismissed()


    }




        /**
         * Runs when MAX puts the ad on screen.
         */
        override fun onAdDisplayed(ad: MaxAd) {


            LogUtil.logDebugTagged("TAG", "call  re ward onAdDisplayed : ssssss")



            isDisplayed = true

            val k = DSCUtils.rewardAdTimeCacheKey
            // This timestamp is what showAd reads to enforce the reward interval.
            DSCUtils.saveValue(System.currentTimeMillis(), k)

            val bundle = Bundle()
            bundle.putString("adType", "maxRewardedAd")

            EventReporter.logEvent(bundle,"REWARD_AD_DISPLAY_SUC")
        }

        override fun onAdDisplayFailed(ad: MaxAd, adError: MaxError) {


            val bundle = Bundle()
            bundle.putString("adType", "maxRewardedAd")
            bundle.putString("errMsg", (adError.code.toString()+":"+adError.message))

            EventReporter.logEvent(bundle,"REWARD_AD_DISPLAY_FAIL")
            // Forces a reload on the next showAd, because this ad cannot be reused.
            isDisplayed = true

            showCallback?.onAdDismissed()



        }

        override fun onAdClicked(ad: MaxAd) {
            // Sets the shared AppSM flag before logging the click.
            AppSM.isShowTimeThisOne=true
            // Ad clicked

            Log.d("LOG_TAG", "Ad was clicked.")
            val bundle = Bundle()
            bundle.putString("adType", "maxRewardedAd")

            EventReporter.logEvent(bundle, "REWARD_AD_CLICK")

        }

        /**
         * The hidden event is forwarded as onAdShown, so the show callback completes only after
         * the user closes the ad.
         */
        override fun onAdHidden(ad: MaxAd) {
            // Rewarded ad is hidden
            showCallback?.onAdShown()
            LogUtil.logDebugTagged("TAG", "call  re ward onAdHidden : ssssss")
        }

        /**
         * Only logs; no reward is passed to the callback from here.
         */
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            // Rewarded ad displayed and user should receive the reward
            Log.d("LOG_TAG", "Ad dismissed fullscreen content.")
        }
        override fun onRewardedVideoStarted(ad: MaxAd) {
            // Rewarded ad video started
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            // Rewarded ad video completed
            Log.d("LOG_TAG", "Ad dismissed fullscreen content.")
        }

        companion object {
            /**
             * Shared across all instances, so the reuse and destroy logic in showAd acts on one ad
             * object.
             */
            private var rewardedAd: MaxRewardedAd? = null
            /**
             * Set by onAdLoaded and onAdLoadFailed; showAd does not read it.
             */
            private var isAdLoaded = false

            /**
             * The synchronized lazy init gives the one manager the app shares; the factory builds others.
             */
            val instance: Lazy<RewardAdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
                RewardAdManager()
            }

        }
}
