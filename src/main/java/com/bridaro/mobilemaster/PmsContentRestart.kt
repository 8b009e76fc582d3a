package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable

/**
 * Replays the storage permission prompt.
 */
@Composable
private fun PmsContentRestart() {
    showPmsContent()
}
