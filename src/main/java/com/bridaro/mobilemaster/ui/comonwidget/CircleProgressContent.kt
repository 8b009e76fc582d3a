/*
 * Composable wrapper that forwards its stored modifier, angles, colors and progress to
 * CircleProgress.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class CircleProgressContent(
    private val modifier: Modifier,
    private val progress: Int,
    private val startAngle: Float,
    private val endAngle: Float,
    private val progressBgColor: Color,
    private val progressColor: Color
) {

    @Composable
    operator fun invoke() {
        // Arguments are positional and ordered unlike the constructor, so they must follow
        // CircleProgress's parameter order.
        CircleProgress(
            startAngle,
            modifier,
            progressBgColor,
            endAngle,
            progressColor,
            progress
        );
    }
}
