/*
 * Base activity for Compose screens that checks notification permission on every resume and gives
 * subclasses a shared frame around their content. A subclass implements InitBody and calls
 * InitViewStatus from its UI code. InitViewStatus sets whether content draws under the system
 * bars, colours those bars and pads for the visible bars. It then draws InitBody inside a
 * full-size white Column.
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
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.utils.FileStorageUtils.requestNotificationPermissionIfNeeded

abstract class BaseStatusGreyActivity: ComponentActivity() {


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        // Runs on every return to the foreground, so the permission check repeats each time and
        // not just once.
        super.onResume()
        //是否要通知許可權
        requestNotificationPermissionIfNeeded(this)
    }

    @Composable
    abstract fun InitBody()
    @Composable
    fun InitViewStatus(modifier: Modifier = Modifier,
                       isFitSys: Boolean = false,//设置是否允许系统色侵入窗口,意味着内容是否绘制到状态/导航栏下
                       stateBarColor: Color = colorResource(R.color.bg_common),//状态背景
                       navigationBarColor: Color = colorResource(R.color.bg_common),//导航背景
                       isDarkFont: Boolean = true //系统色是否深色
    ): Unit {
        modifier.then(Modifier.background(colorResource(R.color.bg_common)))
        // With false, the content extends under the status and navigation bars, so the insets
        // padding below is what keeps it clear of them.
        WindowCompat.setDecorFitsSystemWindows(window,isFitSys)
        MaterialTheme {
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after each successful composition, so the bar colours are applied
            // again whenever this recomposes.
            SideEffect {
                systemUiController.setStatusBarColor(stateBarColor,isDarkFont)
                systemUiController.setNavigationBarColor(navigationBarColor,isDarkFont)
            }
            var m = modifier.then(Modifier.fillMaxSize())
            // Status bar padding is only needed when content draws under the bars, whereas
            // navigation bar padding depends only on visibility.
            if(!isFitSys && systemUiController.isStatusBarVisible) m = m.then(Modifier.statusBarsPadding())
            m = if(systemUiController.isNavigationBarVisible) m.then(Modifier.navigationBarsPadding()) else m

            // The white background comes after the padding in the chain, so it covers only the
            // padded area and the inset strips show what lies behind.
            Column(
                modifier = m.background(color = colorResource(id = R.color.white)),
                verticalArrangement = Arrangement.Top
            ) {
                InitBody()
            }
        }
    }
}
