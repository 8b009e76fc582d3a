/*
 * Composable wrapper that draws the activity's DevicesInfo content for the given window.
 */
package com.bridaro.mobilemaster

import android.view.Window
import androidx.compose.runtime.Composable

@Composable
fun devicesInfoContent(
    activity: MainActivity,
    window: Window
) {
    activity.DevicesInfo(window)
}
