/*
 * An abstract Compose activity draws edge to edge with transparent system bars, paints a header
 * band and hosts content that subclasses supply through InitBody. Subclasses call initViewStatus
 * from their composition. It sets up the window and bars, then emits transBar and a padded Column
 * holding InitBody. The companion runs a loading flow: showLoadingAnim shows a Lottie dialog and
 * sets isLoadingShown, then after a delay on the main-looper handler it passes to
 * showLoadingAnimAfterAd, whose ad callback dismisses the dialog and clears the flag.
 */
package com.bridaro.mobilemaster.basic

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.utils.FileStorageUtils
import unnamed.LottieDialog

abstract class BaseStatusMainActivity : ComponentActivity() {
    private var loadingDialog: LottieDialog? = null
    var isLoadingShown = false

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the check repeats whenever the activity returns to the
        // foreground. The helper decides whether to prompt.
        FileStorageUtils.requestNotificationPermissionIfNeeded(this);
    }

    @Composable
    fun initViewStatus(
        modifier: Modifier = Modifier,
        stateBarColor: Color = colorResource(id = R.color.main_bg_f9f9f9),
        navigationBarColor: Color = colorResource(id = R.color.main_bg_f9f9f9),
        isDarkFont: Boolean = true,
    ) {

        // Turning off decor fitting lets content draw under the system bars, and the insets
        // padding below keeps the Column clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        MaterialTheme {
            val systemUiController = rememberSystemUiController()
            val useDarkIcons = !isSystemInDarkTheme()
            // SideEffect runs again after each successful composition, so the icon darkness
            // follows the current system theme: dark icons in light theme, light icons in dark
            // theme.
            SideEffect {
                systemUiController.setStatusBarColor(Color.Transparent, useDarkIcons)
                systemUiController.setNavigationBarColor(Color.Transparent, useDarkIcons,false)
            }
            // 应用系统栏的insets
            val systemInsetModifier = modifier
                .fillMaxSize()
                .let {
                    // Bottom padding is added only while the controller reports the navigation bar
                    // as visible. Otherwise the content reaches the bottom edge.
                    if (systemUiController.isNavigationBarVisible) {
                        it.navigationBarsPadding() // 如果导航栏可见，应用navigationBarsPadding
                    } else {
                        it // 否则，只应用基本的modifier
                    }
                }
                .statusBarsPadding().background(colorResource(R.color.white)) // 应用statusBarsPadding和背景色
            transBar()

            Column(
                modifier = systemInsetModifier,
                verticalArrangement = Arrangement.Top
            ) {
                InitBody()
            }
        }
    }

    /**
     * A value of 1 selects the cyan gradient and any other value the flat light grey. Because this
     * is MutableState, writing it recomposes transBar.
     */
    val barStyle: MutableState<Int> = mutableStateOf(0)

    @Composable
    fun transBar() {
        val background_tb_brush =
            if (barStyle.value== 1)Brush.linearGradient(
            listOf(
                Color(0xFFC6FAFF),
                Color(0xFFC6F2FF)
            )
        ) else Brush.linearGradient(
            listOf(
                Color(0xFFF9F9F9),
                Color(0xFFF9F9F9)
            )
        )
        // The band is 226 dp tall and full width, with only its bottom corners rounded at 15 dp.
        // It has no children.
        Box(
            Modifier
                .height(226.dp)
                .fillMaxWidth()
                .background(
                    brush = background_tb_brush,
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp,
                        bottomEnd = 15.dp, bottomStart = 15.dp)
                ),
        ){

        }
    }

    /**
     * Subclasses supply the screen content here, and it is composed inside the insets-padded
     * Column.
     */
    @Composable
    abstract fun InitBody()

    companion object {
        /** Hours between notification prompts once two were shown (3600 s in the rule that reads it). */
        const val DEFAULT_STATUS = 1

        @JvmStatic
        fun showLoadingAnimAfterAd(activity: BaseStatusMainActivity) {
            val interstitialAd: MaxInterstitialAd? = InterstitialAdManager.interstitialAd
            // This lambda runs when the ad manager invokes its completion callback. The dialog is
            // dismissed only if the activity is still alive and the dialog is showing, but the
            // flag is cleared in every case.
            InterstitialAdManager.show(RamAndAds.interstitialAdManager(), activity) {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.loadingDialog?.takeIf { dialog -> dialog.isShowing }?.dismiss()
                }
                activity.isLoadingShown = false
            }
        }

        @JvmStatic
        fun showLoadingAnim(activity: BaseStatusMainActivity) {
            activity.isLoadingShown = true
            // Each call replaces loadingDialog, so the later dismiss reaches only the most
            // recently created dialog.
            activity.loadingDialog = LottieDialog(activity, "loading.json") {
            }
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.loadingDialog?.show()
            }
            // After 2400 ms the ad step runs. The post is not removed if the activity finishes,
            // which is why the callback checks isFinishing and isDestroyed.
            activity.handler.postDelayed({
                showLoadingAnimAfterAd(activity)
            }, 2400)
        }
    }

    /**
     * Bound to the main looper, so delayed callbacks run on the UI thread where dialogs may be
     * touched.
     */
    val handler = Handler(Looper.getMainLooper())
}
