/*
 * Click handler that simply forwards to the wrapped onClick callback.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class ItemOperateClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
