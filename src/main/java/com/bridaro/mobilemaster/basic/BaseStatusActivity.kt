/*
 * Provides a base activity that shows a Lottie loading dialog and, after a delay, hands off to an
 * interstitial ad, closing the dialog when the ad's callback runs. It also asks for notification
 * permission on every resume and builds a Compose screen with system bar colors around the
 * subclass's InitBody. The dialog, the isLoading flag and a main-looper handler are shared state.
 * onDestroy clears pending handler work and dismisses the dialog so the delayed step cannot touch
 * a destroyed activity.
 */
package com.bridaro.mobilemaster.basic

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.utils.FileStorageUtils.requestNotificationPermissionIfNeeded
import unnamed.LottieDialog

/**
 * Subclasses supply InitBody(); initViewStatus places it in a full-size Column under MaterialTheme
 * and sets the system bar colors.
 */
abstract class BaseStatusActivity : ComponentActivity() {

    /**
     * Created anew by each showLoadingAnim call; onDestroy dismisses it if it is showing and drops
     * the reference.
     */
    private var loadingDialog: LottieDialog? = null
    /**
     * Becomes true when the animation starts, and false only when the ad callback runs or the
     * activity is destroyed.
     */
    var isLoading: Boolean = false
    /**
     * Bound to the main looper so the delayed ad step runs on the UI thread; onDestroy empties its
     * queue.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the permission check repeats every time the activity returns to
        // the foreground.
        requestNotificationPermissionIfNeeded(this)
    }

    override fun onDestroy() {
        // Removing callbacks first stops a pending showLoadingAnim step from firing after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        loadingDialog = null
        isLoading = false
        super.onDestroy()
    }

    /**
     * duration is in milliseconds; with the default 2400, the dialog appears at once and the ad
     * step runs 2.4 seconds later.
     */
    fun showLoadingAnim(duration: Long = 2400L, fileJsonName: String = "loading.json") {
        isLoading = true
        loadingDialog = LottieDialog(this, fileJsonName, {})
        // Skips showing on a finishing or destroyed activity, whose window can no longer host a
        // dialog.
        if (!isFinishing && !isDestroyed) loadingDialog?.show()
        // After the delay, show the interstitial; the dialog is closed once the ad is done
        handler.postDelayed({
            val ad = InterstitialAdManager.interstitialAd
            InterstitialAdManager.show(com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager(), this) {
                // The ad callback may arrive after the activity has closed, so the state is
                // checked again before dismissing.
                if (!isFinishing && !isDestroyed) {
                    loadingDialog?.takeIf { it.isShowing }?.dismiss()
                }
                isLoading = false
            }
            // Runs right after the show request without waiting for the ad callback, so the dialog
            // may still be visible when subclasses react.
            onLoadingHidden()
        }, duration)
    }

    open fun onLoadingHidden() {}

    @Composable
    abstract fun InitBody()

    @Composable
    fun initViewStatus(
        modifier: Modifier = Modifier,
        isFitSys: Boolean = true,
        statusBarColor: Color = colorResource(id = R.color.bg_common),
        navigationBarColor: Color = colorResource(id = R.color.bg_common),
        backgroundColor: Color = colorResource(id = R.color.bg_common),
        isDarkFont: Boolean = true
    ) {
        modifier.then(Modifier.background(backgroundColor))
        // When isFitSys is false, content draws behind the system bars, so the inset padding added
        // below is needed.
        WindowCompat.setDecorFitsSystemWindows(window, isFitSys)
        MaterialTheme {
            val systemUiController = rememberSystemUiController()
            // Keyed on the colors and the icon flag, the same lambda is reused until one of them
            // changes; SideEffect applies it after every successful composition.
            SideEffect(remember(systemUiController, statusBarColor, isDarkFont, navigationBarColor) {
                {
                    systemUiController.setStatusBarColor(
                        color = statusBarColor,
                        darkIcons = isDarkFont
                    )
                    systemUiController.setNavigationBarColor(
                        color = navigationBarColor,
                        darkIcons = isDarkFont
                    )
                }
            })

            var combinedModifier = modifier.then(Modifier.fillMaxSize())

            if (!isFitSys) {
                // Add padding for the status bar without affecting the background
                combinedModifier = combinedModifier.then(Modifier.statusBarsPadding())
            }

            // Add padding for the navigation bar without affecting the background
            combinedModifier = combinedModifier.then(Modifier.navigationBarsPadding())

            // Always add the background to the entire Column
            combinedModifier = combinedModifier.background(backgroundColor)

            Column(
                modifier = combinedModifier,
                verticalArrangement = Arrangement.Top
            ) {
                InitBody()
            }
        }
    }
}
