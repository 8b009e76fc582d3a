package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts PmsContent, and bit 0 forces recomposition on replay.
 */
internal class PmsContentRestart(
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PmsContent(composer, updateChangedFlags(changedFlags or 1))
    }
}
