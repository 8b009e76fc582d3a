/*
 * Stores a modifier so invoke can later render the self-animating DynamicBezierCurveWithAnimation.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DynamicBezierCurveWithAnimationComposableLambda(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        DynamicBezierCurveWithAnimation(modifier = modifier)
    }
}
