/*
 * Draws a progress bar: a grey track across the full width, then a blue rounded line whose length
 * follows a percentage.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

class SplashProgressDraw(private val value: Float): (DrawScope) -> Unit{
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        val height = drawScope.size.height
        val trackColor = Color(0xFFE4E4E4)
        drawScope.drawLine(trackColor,
            start = Offset(0f, 0f),
            end = Offset(width, 0f),
            strokeWidth = 40f,
            cap = StrokeCap.Round
        )
        // Drawn after the track so it paints on top; value is a percentage, e.g. 40 on a 300px
        // width ends at 120px, with no clamping.
        drawScope.drawLine(
            color = Color(0xFF3ABBFF),
            start = Offset(0f, 0f),
            end = Offset(value/100 * width, 0f),
            strokeWidth = 40f,
            cap = StrokeCap.Round
        )
    }
}
