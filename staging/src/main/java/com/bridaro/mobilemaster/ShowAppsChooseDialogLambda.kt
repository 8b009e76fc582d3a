package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Replays ShowAppsChooseDialog, and bit 0 makes the restarted call recompose instead of skipping.
 */
internal class ShowAppsChooseDialogLambda(
    private val activity: MainActivity,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        activity.ShowAppsChooseDialog(composer, updateChangedFlags(changedFlags or 1))
    }
}
