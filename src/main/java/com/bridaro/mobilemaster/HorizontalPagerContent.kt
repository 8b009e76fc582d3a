/*
 * Maps pager page indexes to screens: 0 shows the main content and 1 shows device info, while
 * other pages draw nothing.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
fun PagerScope.horizontalPagerContent(page: Int, activity: MainActivity) {
    when (page) {
        0 -> activity.MainContent(activity.window)
        1 -> activity.DevicesInfo(activity.window)
    }
}
