/*
 * Fills the parent box with a Canvas whose drawing comes from BatteryProgressCanvas, passing
 * progress, colors and corner radius through unchanged.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun BatteryCanvasContent(
    scope: BoxWithConstraintsScope,
    progress : Float,
    colorList : List<Color>,
    borderRadius : Float
) {
    // Turning the layer by 270 degrees makes the fill, which BatteryProgressCanvas grows down from
    // the top edge, grow from the left instead.
    val photo = Modifier.graphicsLayer(rotationZ = 270f)
    return Canvas(
        modifier = Modifier.size(scope.maxWidth, scope.maxHeight).then(photo),
        onDraw = BatteryProgressCanvas(
            progress,
            colorList,
            borderRadius
        )
    )
}
