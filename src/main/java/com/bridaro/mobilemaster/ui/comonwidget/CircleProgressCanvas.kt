/*
 * Draws a progress ring with a thicker stroke: the background arc spans startAngle to endAngle,
 * then the foreground arc spans progress percent of it.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class CircleProgressCanvas(
    private val progressBgColor: Color,
    private val startAngle: Float,
    private val endAngle: Float,
    private val progressColor: Color,
    private val progress: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvasSize = drawScope.size
        // Painted first so the progress arc lies on top; stroke width is canvas width / 7.
        drawScope.drawArc(
            progressBgColor,
            startAngle,
            endAngle - startAngle,
            false,
            style = Stroke(canvasSize.width / 7F, cap = StrokeCap.Round)
        )

        // For example, progress 25 over a 0-to-360 span sweeps 90 degrees.
        drawScope.drawArc(
            progressColor,
            startAngle,
            progress * (endAngle - startAngle) / 100,
            false,
            style = Stroke(canvasSize.width / 7F, cap = StrokeCap.Round)
        )
    }
}
