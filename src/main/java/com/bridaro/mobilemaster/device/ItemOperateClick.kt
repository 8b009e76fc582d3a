/*
 * Click handler that just forwards to the wrapped onClick callback.
 */
package com.bridaro.mobilemaster.device

internal class ItemOperateClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
