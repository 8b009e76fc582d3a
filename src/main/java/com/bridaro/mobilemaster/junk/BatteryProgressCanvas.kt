/*
 * Draws a battery-style gauge as three rounded rectangles, each anchored at the top-left corner
 * and spanning the full width. Later calls paint over earlier ones, so the layers are background,
 * fill, then outline.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BatteryProgressCanvas(
    private val progress : Float,
    private val colorList : List<Color>,
    private val borderRadius : Float
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val progressWidth = canvas.size.width
        // progress is read as a percentage of the height: a 200 px canvas at progress 45 gives a
        // 90 px fill.
        val progressHeight = canvas.size.height * progress / 100

        // colorList must hold at least two colors: index 0 paints the full background, index 1 the
        // fill.
        canvas.drawRoundRect(
            color = colorList[0],
            topLeft = Offset(0f, 0f),
            size = Size(
                width = progressWidth,
                height = canvas.size.height
            ),
            cornerRadius = CornerRadius(borderRadius)
        )

        canvas.drawRoundRect(
            color = colorList[1],
            topLeft = Offset(0f, 0f),
            size = Size(
                width = progressWidth,
                height = progressHeight
            ),
            cornerRadius = CornerRadius(borderRadius)
        )

        // The outline uses its own fixed radius and a 1 px stroke, not borderRadius.
        canvas.drawRoundRect(
            color = Color(0xFF979797),
            topLeft = Offset(0f, 0f),
            size = Size(
                width = progressWidth,
                height = canvas.size.height
            ),
            cornerRadius = CornerRadius(20f),
            style = Stroke(width = 1f)
        )
    }
}
