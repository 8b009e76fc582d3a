/*
 * Bundles the settings of an expandable row into a composable lambda object that renders
 * ExpandableItemRedundant with them each time it is invoked.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ExpandableItemRedundantUpdate(
    private val title: String,
    private val modifier: Modifier,
    private val endText: String,
    private val isShowSubItem: Boolean,
    private val isChecked: Boolean,
    private val subItemStartPadding: Int,
    private val subItem: @Composable () -> Unit,
    private val invokeClick: (Boolean) -> Unit,
    private val invokeCheck: (Boolean) -> Unit,
) : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    // Some values change names on the way through: endText becomes subtitle, isShowSubItem becomes
    // expanded and subItemStartPadding becomes depth, while both callbacks pass through unchanged.
    ExpandableItemRedundant(title = title, modifier = modifier, subtitle = endText, expanded =
        isShowSubItem, checked = isChecked, depth = subItemStartPadding, subItem =
        subItem, invokeClick = invokeClick, invokeCheck = invokeCheck)
  }
}
