/*
 * Stores every argument for ExpandableItem so that a composable lambda can call it again with the
 * same values.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ExpandableItemRestart(
    private val title: String,
    private val modifier: Modifier,
    private val endText: String,
    private val isShowSubItem: Boolean,
    private val subItemStartPadding: Int,
    private val subItem: @Composable () -> Unit,
    private val invokeClick: (Boolean) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments go by position, so this order must match ExpandableItem's parameters. Swapping
        // title and endText would still compile.
        ExpandableItem(
            title,
            modifier,
            endText,
            isShowSubItem,
            subItemStartPadding,
            subItem,
            invokeClick
        )
    }
}
