/*
 * A FrameLayout that shows a grey background and a looping Lottie view, then binds an AppLovin
 * banner into itself once it is attached to an activity window. When the context is a
 * LifecycleOwner, it also observes that lifecycle: it resumes banner auto-refresh on resume, stops
 * it on pause, and destroys the banner on destroy or detach. The adView field is the shared state.
 * The posted bind in onAttachedToWindow sets it, and destroy and detach null it, so a later attach
 * binds a fresh banner.
 */
package com.bridaro.mobilemaster.madm.banner

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.ads.MaxAdView
import com.bridaro.mobilemaster.utils.LogUtil
import config.AppConfig

class BannerViewGroupAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Kept so the attach callback can pass it to BannerBindHelper and detach can stop it.
     */
    private var loadingAnimationView: LottieAnimationView? = null
    var adView: MaxAdView? = null


    init {
        init(context)
    }

    private fun init(context: Context) {
        // The observer is registered both here and in onAttachedToWindow; adding the same observer
        // again has no effect in androidx Lifecycle.
        if (context is LifecycleOwner) {
            LogUtil.logDebugTagged("LogSMB", "init context is FragmentActivity")
            context.lifecycle.addObserver(this)

        }
        setBackgroundColor(Color.parseColor("#dddddd"))
        loadingAnimationView = LottieAnimationView(context)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.width = resources.displayMetrics.widthPixels
        // Height is the width divided by 6.4, plus 10 pixels; for a 1080-pixel-wide screen that is
        // 168 + 10 = 178.
        layoutParams.height = ((layoutParams.width / 6.4f).toInt()) + 10
        layoutParams.gravity = Gravity.START or Gravity.BOTTOM

        loadingAnimationView?.layoutParams = layoutParams
        loadingAnimationView?.loop(true)
        loadingAnimationView?.playAnimation()

        addView(loadingAnimationView)

    }

    override fun onCreate(owner: LifecycleOwner) {
        LogUtil.logDebugTagged("LogSMB", "banner onCreate")
    }

    override fun onStart(owner: LifecycleOwner) {
        LogUtil.logDebugTagged("LogSMB", "banner onStart")

    }

    override fun destroyDrawingCache() {
        super.destroyDrawingCache()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (context is LifecycleOwner)
            (context as LifecycleOwner).lifecycle.addObserver(this)
        // Posting defers binding to a later main-loop pass, so the check re-reads
        // isAttachedToWindow in case the view was detached meanwhile.
        android.os.Handler(Looper.getMainLooper()).post {
            if (context is Activity && isAttachedToWindow) {
                loadingAnimationView?.let { loadingAnimationView ->
                    if (adView == null) {
                        LogUtil.logDebugTagged("LogSMB", "adView == null onAttachedToWindow:bindBanner adView== $adView")
                        // bindBanner is called only when the banner switch is 1; otherwise adView
                        // stays null and only the animation shows.
                        if (AppConfig.adConfig().ban.switch == 1) {
                            adView = BannerBindHelper.bindBanner(
                                context as Activity,
                                this,
                                loadingAnimationView
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.logDebugTagged("LogSMB", "banner onResume callback  ${owner.lifecycle}")

        adView?.let {
            it.startAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onResume:startAutoRefresh adView== $adView")
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        LogUtil.logDebugTagged("LogSMB", "banner onPause")

        adView?.let {
            // The extra parameter is set before stopAutoRefresh, the same order used in onDestroy
            // and onDetachedFromWindow.
            it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            it.stopAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onPause:stopAutoRefresh adView== $adView")
        }

    }

    override fun onStop(owner: LifecycleOwner) {

        LogUtil.logDebugTagged("LogSMB", "banner onStop")

    }

    override fun onDestroy(owner: LifecycleOwner) {
        LogUtil.logDebugTagged("LogSMB", "banner onDestroy")

        adView?.let {
            it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            it.stopAutoRefresh()
            it.destroy()
            val pp = adView?.destroy()
            LogUtil.logDebugTagged("destroy", "onDetachedFromWindow:adView?.destroy()== $pp")
        }

        // Clearing the field lets a later attach bind a new banner instead of reusing a destroyed
        // one.
        adView = null

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        loadingAnimationView?.cancelAnimation()
        loadingAnimationView?.clearAnimation()

        adView?.let {
            it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            it.stopAutoRefresh()
            it.destroy()
            LogUtil.logDebug("LogSM, onDetachedFromWindow:adView?.pause()== ")
        }
        adView = null
        LogUtil.logDebug("LogSM, onDetachedFromWindow:adView?.pause()== ")

        // Unregisters the observer so lifecycle callbacks stop reaching a detached view.
        if (context is LifecycleOwner)
            (context as LifecycleOwner).lifecycle.removeObserver(this)
    }

}
