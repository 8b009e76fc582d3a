/*
 * Builds the window and layout for Compose splash screens: a subclass supplies InitBody and calls
 * InitViewStatus from its content. InitViewStatus sets whether the window fits system bars and
 * colors both bars through the Accompanist system UI controller. It draws a full-width background
 * image, then places InitBody in a full-size column padded for whichever system bars are visible.
 */
package com.bridaro.mobilemaster.basic

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.bridaro.mobilemaster.R

abstract class BaseSplashActivity : ComponentActivity() {

    /**
     * Composed only inside the padded Column of InitViewStatus, so its content gets the inset
     * padding worked out there.
     */
    @Composable
    abstract fun InitBody()

    @Composable
    fun InitViewStatus(
        modifier: Modifier = Modifier,
        isFitSys: Boolean = false,
        stateBarColor: Color = colorResource(id = R.color.colorf9f9f9),
        navigationBarColor: Color = Color.Transparent,
        isDarkFont: Boolean = true
    ) {
        // With false, content draws behind the system bars, which is why the status and navigation
        // padding below is needed.
        WindowCompat.setDecorFitsSystemWindows(window, isFitSys)
        MaterialTheme {
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after every successful recomposition, so new color or font arguments
            // reach the bars; isDarkFont asks for dark bar icons.
            SideEffect {
                systemUiController.setStatusBarColor(stateBarColor, isDarkFont)
                systemUiController.setNavigationBarColor(navigationBarColor, isDarkFont)
            }
            var modifierSys = modifier.fillMaxSize()
            // Without system window fitting, pad for a visible status bar ourselves
            if (!isFitSys) {
                // The insets are null before the view is attached, so isStaVisible stays false and
                // no status padding is added.
                val windowInsets = ViewCompat.getRootWindowInsets(window.decorView)
                var isStaVisible = false
                if (windowInsets != null) {
                    isStaVisible = windowInsets.isVisible(WindowInsetsCompat.Type.statusBars())
                }
                if (isStaVisible) {
                    modifierSys = modifierSys.statusBarsPadding()
                }
            }
            // Unlike status padding, this is applied whether or not the window fits system bars.
            if (systemUiController.isNavigationBarVisible) {
                modifierSys = modifierSys.navigationBarsPadding()
            }
            // Plain Modifier here keeps the background out of the inset padding, so the image
            // spans the full width under the bars.
            Box (modifier = Modifier) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_splash_bg),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
            }
            Column(
                modifier = modifierSys,
                verticalArrangement = Arrangement.Top
            ) {
                InitBody()
            }
        }
    }
}
