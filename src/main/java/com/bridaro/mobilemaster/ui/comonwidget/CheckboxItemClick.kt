/*
 * Click handler that reports the flipped checked state and the row index to onCheckedChange.
 */
package com.bridaro.mobilemaster.ui.comonwidget

internal class CheckboxItemClick(
    private val onCheckedChange: (Boolean, Int) -> Unit,
    private val isChecked: Boolean,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked, index)
    }
}
