/*
 * Stores a modifier so invoke can later render RecommendView with it.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RecommendViewComposableLambda(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        RecommendView(modifier = modifier)
    }
}
