/*
 * Canvas draw callback that first paints a shadowed oval through the native canvas and then fills
 * the whole area with a diagonal gradient.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.graphics.Paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope

object GradientRectangleDraw : Function1<DrawScope, Unit> {
  public override operator fun invoke(it: DrawScope) {
    // The gradient runs from the top-left to the bottom-right corner, and its first and last stops
    // are the same colour.
    val gradient: Brush = Brush.linearGradient(colors = listOf(Color(4294375672), Color(2548493552),
        Color(2632577525), Color(2850417904), Color(4294375672)), start = Offset.Zero, end =
        Offset(it.size.width, it.size.height))
    it.drawContext.canvas.nativeCanvas.apply {
      val paint: Paint = Paint()
      paint.setColor(Color.Transparent.toArgb())
      // The fill is transparent and the offset is zero, so only a blur of radius 16 shows, centred
      // on the oval.
      paint.setShadowLayer(16f, 0f, 0f, Color(4294375672).toArgb())
      paint.setStyle(Paint.Style.FILL_AND_STROKE)
      drawOval(0f, 0f, it.size.width, it.size.height, paint)
    }
    it.drawRect(brush = gradient, topLeft = Offset.Zero,
        size = Size(it.size.width, it.size.height))
  }
}
