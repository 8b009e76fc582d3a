/*
 * Stores the arguments for a CircleProgress call, so invoke can later draw the same ring with the
 * same modifier, arc angles, colors and progress from composable code.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class CircleProgressComposableLambda(private val modifier: Modifier, private val progress: Int, private val startAngle: Float, private val endAngle: Float, private val progressBgColor: Color, private val progressColor: Color) {
    @Composable
    operator fun invoke() {
        CircleProgress(progress = progress, modifier = modifier, progressBgColor = progressBgColor, startAngle = startAngle, endAngle = endAngle, progressColor = progressColor)
    }
}
