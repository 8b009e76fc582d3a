package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restarts FunCFilesClean, and bit 0 forces recomposition on replay.
 */
internal class FunCFilesCleanRestart(
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        FunCFilesClean(composer, updateChangedFlags(changedFlags or 1))
    }
}
