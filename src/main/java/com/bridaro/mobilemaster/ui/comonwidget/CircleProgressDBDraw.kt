/*
 * Draws a circular progress ring into a DrawScope: a full ring in the background colour, then an
 * arc in the progress colour whose length follows the shared progress state, read at draw time.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CircleProgressDBDraw(
    private val progressBgColor: Color,
    private val progressColor: Color,
    private val progress: MutableState<Int>
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.run {
            val minDimension = size.minDimension
            val centerOffset = Offset(size.width / 2, size.height / 2)
            // Stroke thickness scales with width, e.g. a 140 px wide canvas gives a 20 px stroke.
            val strokeWidth = size.width / 7

            drawArc(
                color = progressBgColor,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(cap = StrokeCap.Round, width = strokeWidth)
            )

            // Starts at -90° (twelve o'clock) and sweeps clockwise; progress 25 gives 25 * 360 /
            // 100 = 90°, a quarter ring.
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = progress.value * 360f / 100,
                useCenter = false,
                style = Stroke(cap = StrokeCap.Round, width = strokeWidth)
            )

        }
    }
}
