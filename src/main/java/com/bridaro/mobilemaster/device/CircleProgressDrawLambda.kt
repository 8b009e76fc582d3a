/*
 * Draws a ring gauge on a DrawScope as two round-capped arcs with the same start angle. The first
 * is a background track over the full span from startAngle to endAngle. The second uses the
 * progress color and covers progress percent of that span. Both strokes are one seventh of the
 * canvas width thick, so a 105px-wide canvas gets 15px strokes.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class CircleProgressDrawLambda(progressBgColor: Color, startAngle: Float, endAngle: Float, progressColor: Color, progress: Int) : Function1<DrawScope, Unit> {
    private val progressBgColor: Color = progressBgColor

    private val startAngle: Float = startAngle

    private val endAngle: Float = endAngle

    private val progressColor: Color = progressColor

    private val progress: Int = progress

    override fun invoke(canvas: DrawScope) {
        canvas.run {
            // Background track over the whole arc, then the filled part scaled by progress (0..100)
            drawArc(
                color = progressBgColor,
                startAngle = startAngle,
                sweepAngle = endAngle - startAngle,
                useCenter = false,
                style = Stroke(width = size.width / 7f, cap = StrokeCap.Round)
            )
            // The sweep is scaled as Float times Int divided by 100. With -225 to 45 and progress
            // 50, that gives 270 * 50 / 100 = 135 degrees. Progress is not clamped, so values
            // outside 0..100 scale past the track's ends.
            drawArc(
                color = progressColor,
                startAngle = startAngle,
                sweepAngle = (endAngle - startAngle) * progress / 100,
                useCenter = false,
                style = Stroke(width = size.width / 7f, cap = StrokeCap.Round)
            )
        }
    }
}
