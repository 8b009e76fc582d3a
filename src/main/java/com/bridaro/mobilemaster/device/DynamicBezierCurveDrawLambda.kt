/*
 * Draws a polyline on a DrawScope through up to eight points. The x values are fixed at 80px
 * apart, and the y values come from yPoints. Consecutive points are joined by 10px lines in a
 * single blue.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DynamicBezierCurveDrawLambda(private val yPoints: List<Float>) : Function1<DrawScope, Unit> {

    override fun invoke(canvas: DrawScope) {
        canvas.run {
            // Index i is used in both lists, so yPoints must have at least one entry and at most
            // eight. Eight points span 560px of width.
            val xPoints = listOf(0f, 80f, 160f, 240f, 320f, 400f, 480f, 560f)

            val path = Path().apply {
                moveTo(xPoints[0], yPoints[0])
            }
            for (i in 1 until yPoints.size) {
                drawLine(color = Color(0xFF4E79F6), start = Offset(xPoints[i-1], yPoints[i-1]), end = Offset(xPoints[i], yPoints[i]), strokeWidth = 10f)
            }

            drawPath(
                path = path,
                color = Color(0xFF4E79F6),
                style = Stroke(width = 10f)
            )
        }
    }
}
