package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable

/**
 * Replays the junk category list.
 */
@Composable
private fun FunCFilesCleanRestart() {
    showFunCFilesClean()
}
