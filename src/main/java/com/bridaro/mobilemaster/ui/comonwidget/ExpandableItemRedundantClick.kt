/*
 * Works like ExpandableItemClick: it passes !isShowSubItem, so true becomes false.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class ExpandableItemRedundantClick(
    private val invokeClick: (Boolean) -> Unit,
    private val isShowSubItem: Boolean
) : () -> Unit {
    override fun invoke() {
        invokeClick(!isShowSubItem)
    }
}
