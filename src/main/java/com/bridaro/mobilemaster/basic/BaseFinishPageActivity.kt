/*
 * Provides a base activity whose Compose root draws edge to edge unless asked to fit system
 * windows. The root fills the screen with a common background, pads below the status bar and, when
 * the navigation bar is visible, above it. It then renders the subclass's InitBody in a
 * top-aligned column. InitViewStatus must be called from a composition. Back handling is fixed to
 * the superclass, and every resume repeats the notification permission check.
 */
package com.bridaro.mobilemaster.basic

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FileStorageUtils

/**
 * Subclasses supply only InitBody; window insets, bar colors and padding are set up in
 * InitViewStatus.
 */
abstract class BaseFinishPageActivity : ComponentActivity() {

    /**
     * The defaults are read during composition because colorResource is composable. With isFitSys
     * false, content draws behind the system bars, which is why the paddings below are needed.
     */
    @Composable
    fun InitViewStatus(
        modifier: Modifier = Modifier,
        isFitSys: Boolean = false,
        stateBarColor: Color = colorResource(R.color.bg_common),
        navigationBarColor: Color = colorResource(R.color.bg_common),
        isDarkFont: Boolean = true
    ) {
        val pageModifier = modifier.background(colorResource(R.color.bg_common))
        //window
        WindowCompat.setDecorFitsSystemWindows(window, isFitSys)
        MaterialTheme {
            //color
            val uiController = rememberSystemUiController()
            // SideEffect runs after each successful composition, so the bar colors are reapplied
            // whenever these parameters change. Each color is passed as its packed Color.value
            // converted to Long.
            SideEffect {
                // status bar color and icon tint
                k3.oo0XooOO0XoO(uiController, stateBarColor.value.toLong(), isDarkFont)
                // navigation bar color and icon tint
                k3.oo0XooOO0Xo0Xo(uiController, navigationBarColor.value.toLong(), isDarkFont)
            }
            //view
            var rootModifier = pageModifier
                .fillMaxSize()
                .statusBarsPadding() // 重要！确保内容不会与状态栏重叠
            // 根据导航栏可见性动态添加/移除 padding
            if (uiController.isNavigationBarVisible) {
                rootModifier = rootModifier.navigationBarsPadding()
            }
            Column(
                modifier = rootModifier,
                verticalArrangement = Arrangement.Top
            ) {
                InitBody()
            }
        }
    }

    @Composable
    abstract fun InitBody()

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
    final override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the check repeats each time the page returns to the
        // foreground.
        FileStorageUtils.requestNotificationPermissionIfNeeded(this)
    }

}
