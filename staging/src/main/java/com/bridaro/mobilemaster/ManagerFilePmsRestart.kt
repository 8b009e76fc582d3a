package com.bridaro.mobilemaster

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

/**
 * Replays ManagerFilePms with the same viewModel, and bit 0 forces recomposition.
 */
internal class ManagerFilePmsRestart(
    private val viewModel: StorageViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ManagerFilePms(viewModel, composer, updateChangedFlags(changedFlags or 1))
    }
}
