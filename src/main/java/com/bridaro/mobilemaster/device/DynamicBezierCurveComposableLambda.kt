/*
 * Stores a list of y values and a modifier, so invoke can later render DynamicBezierCurve with
 * them.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DynamicBezierCurveComposableLambda(private val yPoints: List<Float>, private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        DynamicBezierCurve(yPoints = yPoints, modifier = modifier)
    }
}
