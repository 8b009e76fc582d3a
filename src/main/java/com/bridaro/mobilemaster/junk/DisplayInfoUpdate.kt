/*
 * Writes display facts into two Compose states as text: 1080 by 2400 pixels and a rate of 120 give
 * "1080 x 2400" and "120 Hz".
 */
package com.bridaro.mobilemaster.junk

import android.util.DisplayMetrics
import androidx.compose.runtime.MutableState

class DisplayInfoUpdate(
    private val screenSize: MutableState<String>,
    private val displayMetrics: DisplayMetrics,
    private val screenHz: MutableState<String>,
    private val screenRefreshRate: Int
) {
    suspend operator fun invoke() {
        screenSize.value = "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels}"
        screenHz.value = "$screenRefreshRate Hz"
    }
}
