package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

// Recomposes the title bar for the given app name.
class TitleMainContent(
    private val appName: String
) {
    /**
     * Keeps appName so each call renders TitleMain without passing the name again.
     */
    @Composable
    operator fun invoke() {
        TitleMain(appName)
    }
}
