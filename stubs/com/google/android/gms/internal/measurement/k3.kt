// Stand-in for shrinker-outlined Compose helpers filed under the measurement package: spacers, rounded backgrounds and bar colours.
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.SystemUiController

object k3 {
    /** A blank space [height] dp high. */
    @Composable
    fun oo0Xoo0XoOoo(height: Number, modifier: Modifier) {
        Spacer(modifier.height(height.toFloat().dp))
    }

    /** [modifier] with a [color] background rounded by [radius] dp. */
    fun oo0Xoo0Xo0Xoo0Xo(radius: Number, modifier: Modifier, color: Color): Modifier =
        modifier.background(color, RoundedCornerShape(radius.toFloat().dp))

    /** The same, with the colour given as its packed value (Color.value). */
    fun oo0Xoo0Xo0Xoo0Xo(radius: Number, modifier: Modifier, color: Long): Modifier =
        oo0Xoo0Xo0Xoo0Xo(radius, modifier, Color(color.toULong()))

    /** Status bar colour (packed Color.value) and dark icons. */
    fun oo0XooOO0XoO(controller: SystemUiController, color: Long, darkIcons: Boolean) {
        controller.setStatusBarColor(Color(color.toULong()), darkIcons)
    }

    /** Navigation bar colour (packed Color.value) and dark icons. */
    fun oo0XooOO0Xo0Xo(controller: SystemUiController, color: Long, darkIcons: Boolean) {
        controller.setNavigationBarColor(Color(color.toULong()), darkIcons)
    }
}
