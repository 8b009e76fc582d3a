/*
 * Row click handler that calls onCheckedChange with the opposite of the captured checked flag and
 * the row index.
 */
package com.bridaro.mobilemaster.device

internal class CheckboxItemRowClick(
    private val onCheckedChange: (Boolean, Int) -> Unit,
    private val isChecked: Boolean,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked, index)
    }
}
