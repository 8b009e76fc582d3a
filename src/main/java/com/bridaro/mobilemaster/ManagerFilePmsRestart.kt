package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

/**
 * Replays the storage permission prompt with the same viewModel.
 */
@Composable
private fun ManagerFilePmsRestart(
    viewModel: StorageViewModel
) {
    showManagerFilePms(viewModel)
}
