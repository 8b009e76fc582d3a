/*
 * Draws a progress ring: a background arc across startAngle to endAngle, then a foreground arc
 * over progress percent of that span.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class CircleProgress22Canvas(
    private val progressBgColor: Color,
    private val startAngle: Float,
    private val endAngle: Float,
    private val progressColor: Color,
    private val progress: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        var canvasSize = drawScope.size
        // Drawn first so the progress arc covers it; stroke width is canvas width / 8.
        drawScope.drawArc(
            progressBgColor,
            startAngle,
            endAngle - startAngle,
            false,
            style = Stroke(canvasSize.width / 8F, cap = StrokeCap.Round)
        )
        // For example, start 135, end 405 and progress 50 give a sweep of 50 * 270 / 100 = 135
        // degrees; progress is not clamped.
        drawScope.drawArc(
            progressColor,
            startAngle,
            progress * (endAngle - startAngle) / 100,
            false,
            style = Stroke(canvasSize.width / 8F, cap = StrokeCap.Round)
        )
    }
}
