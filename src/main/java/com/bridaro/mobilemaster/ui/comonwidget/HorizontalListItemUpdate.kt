/*
 * Composable lambda object that renders HorizontalListItem with the stored label, icon painter and
 * click callback, passing all three through unchanged.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class HorizontalListItemUpdate(
    private val text: String,
    private val iconRes: Painter,
    private val onItemClick: () -> Unit,
) : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    HorizontalListItem(text = text, iconRes = iconRes, onItemClick = onItemClick)
  }
}
