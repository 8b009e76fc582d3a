/*
 * The same loading-animation banner container as the observer version, but with no lifecycle
 * hooks. The banner is bound after attach and destroyed only on detach, so this class never pauses
 * its auto-refresh while the activity is in the background.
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
import com.airbnb.lottie.LottieAnimationView
import com.applovin.mediation.ads.MaxAdView
import com.bridaro.mobilemaster.utils.LogUtil
import config.AppConfig

class BannerViewGroupAnimationNoObserver @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loadingAnimationView: LottieAnimationView? = null
    var adView: MaxAdView? = null


    init {
        init(context)
    }

    private fun init(context: Context) {

        setBackgroundColor(Color.parseColor("#dddddd"))
        loadingAnimationView = LottieAnimationView(context)

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.width = resources.displayMetrics.widthPixels
        // Sizes the loading animation to the full screen width and width/6.4 + 10 pixels high; for
        // example, 720 px wide gives 112 + 10 = 122 px.
        layoutParams.height = ((layoutParams.width / 6.4f).toInt()) + 10
        layoutParams.gravity = Gravity.START or Gravity.BOTTOM

        loadingAnimationView?.layoutParams = layoutParams
        loadingAnimationView?.loop(true)
        loadingAnimationView?.playAnimation()

        addView(loadingAnimationView)

    }

    override fun destroyDrawingCache() {
        super.destroyDrawingCache()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding is posted to the main looper, and the attached and Activity checks run inside
        // the post because the view may be detached by then.
        android.os.Handler(Looper.getMainLooper()).post {

            if (context is Activity && isAttachedToWindow) {
                loadingAnimationView?.let { loadingAnimationView ->
                    if (adView == null) {
                        LogUtil.logDebugTagged("LogSMB", "adView == null onAttachedToWindow:bindBanner adView== $adView")
                        // With the switch off nothing is bound, and only the grey background and
                        // animation remain.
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



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the Lottie animation so a detached view does not keep rendering frames.
        loadingAnimationView?.cancelAnimation()
        loadingAnimationView?.clearAnimation()

        // adView is cleared after destroy, so re-attaching this same view binds a new banner.
        adView?.let {
            it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            it.stopAutoRefresh()
            it.destroy()
            LogUtil.logDebug("LogSM, onDetachedFromWindow:adView?.pause()== ")
        }
        adView = null
        LogUtil.logDebug("LogSM, onDetachedFromWindow:adView?.pause()== ")
    }

}
