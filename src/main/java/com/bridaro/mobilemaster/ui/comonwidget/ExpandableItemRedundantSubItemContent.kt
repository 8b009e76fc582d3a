/*
 * Supplies the body of an animated-visibility block by placing the wrapped sub-item in a column
 * that is indented only from the start edge.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ExpandableItemRedundantSubItemContent(
    private val subItemStartPadding: Int,
    private val subItem: @Composable () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
  @Composable
  public override operator fun invoke(
    visible: AnimatedVisibilityScope,
  ) {
    // The integer is read as dp and applied to the start edge alone, so 16 shifts the sub-item 16
    // dp inward while the other edges stay flush.
    val modifier: Modifier = Modifier.padding(start = this.subItemStartPadding.dp, top = 0.dp, end
        = 0.dp, bottom = 0.dp)
    Column(modifier = modifier, verticalArrangement = Arrangement.Top) {
      subItem()
    }
  }
}
