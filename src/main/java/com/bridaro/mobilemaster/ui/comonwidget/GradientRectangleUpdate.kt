/*
 * Composable lambda object that draws GradientRectangleCanvas, converting the stored float sizes
 * to dp so that 120f becomes 120.dp.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GradientRectangleUpdate(
    private val width: Float,
    private val height: Float,
    private val modifier: Modifier,
) : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    GradientRectangleCanvas(width = width.dp, height = height.dp, modifier = modifier)
  }
}
