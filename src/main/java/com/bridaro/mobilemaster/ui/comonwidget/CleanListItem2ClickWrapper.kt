/*
 * Adapts a click callback into a function object that simply calls it.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class CleanListItem2ClickWrapper(
    private val onItemClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemClick.invoke()
    }
}
