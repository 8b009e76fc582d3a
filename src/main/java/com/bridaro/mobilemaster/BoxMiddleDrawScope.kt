/*
 * Draws a ring centred in the draw area, in the packed colour value held in boxColor. The ring is
 * painted twice with the same 38 px stroke: first on the native Android canvas with a shadow layer
 * that gives it a glow, then through Compose's drawCircle without a shadow, so the plain ring lies
 * over the glow.
 */
package com.bridaro.mobilemaster

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import kotlin.jvm.internal.Ref

class BoxMiddleDrawScope(
    private val boxColor:Ref.LongRef
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The colour is read on each draw, so a new value in boxColor.element shows on the next
        // redraw.
        val color = boxColor.element
        drawScope.drawContext.canvas.nativeCanvas.apply {
            // The radius is half the smaller side. In a 200 x 300 area the centre is (100, 150)
            // and the radius is 100. The stroke is centred on that circle, so it reaches 19 px
            // past the edges.
            drawCircle(
                /*cx = */ drawScope.size.width / 2f,
                /*cy = */ drawScope.size.height / 2f,
                /*radius =*/ drawScope.size.minDimension / 2f,
                /*paint =*/ Paint().apply {
                    this.color = Color(color.toULong()).toArgb()
                    this.setShadowLayer(16f, 0f, 0f, Color(color.toULong()).toArgb())
                    this.style = Paint.Style.STROKE
                    this.strokeWidth = 38f
                },
            )
        }

        drawScope.drawCircle(
            /*color:Color = */ Color(color.toULong()),
            /*radius:Float = */drawScope.size.minDimension / 2f,
            /*center:Offset = */Offset(
                drawScope.size.width / 2f,
                drawScope.size.height / 2f
            ),
            style = Stroke(38f)
        )
    }
}
