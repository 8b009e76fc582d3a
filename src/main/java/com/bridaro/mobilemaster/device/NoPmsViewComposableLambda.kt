/*
 * Stores a modifier so invoke can later render NoPmsView with it.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class NoPmsViewComposableLambda(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        NoPmsView(modifier = modifier)
    }
}
