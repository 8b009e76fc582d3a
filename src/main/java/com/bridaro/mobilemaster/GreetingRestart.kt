package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Replays the greeting with the same name and modifier.
 */
@Composable
private fun GreetingRestart(
    name: String,
    modifier: Modifier
) {
    showGreeting(name, modifier)
}
