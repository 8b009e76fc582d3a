package com.bridaro.mobilemaster

import android.view.Window
import androidx.compose.runtime.Composable

/**
 * Replays MainContent with the captured arguments.
 */
@Composable
private fun MainContent8(
    activity: MainActivity,
    window: Window
) {
    activity.MainContent(window)
}
