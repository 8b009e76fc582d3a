package com.bridaro.mobilemaster

import android.view.Window
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Replays MainContent with the captured arguments, and setting bit 0 forces a fresh recomposition.
 */
internal class MainContent8(
    private val activity: MainActivity,
    private val window: Window,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        MainActivity.MainContent(activity,window, composer, updateChangedFlags(changedFlags or 1))
    }
}
