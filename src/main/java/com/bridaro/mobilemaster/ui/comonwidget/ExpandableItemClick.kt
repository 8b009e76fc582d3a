/*
 * On click, passes the inverse of the captured flag, so false becomes true.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class ExpandableItemClick(
    private val invokeClick: (Boolean) -> Unit,
    private val isShowSubItem: Boolean
) : () -> Unit {
    override fun invoke() {
        invokeClick(!isShowSubItem)
    }
}
