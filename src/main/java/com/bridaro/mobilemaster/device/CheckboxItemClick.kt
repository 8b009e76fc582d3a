/*
 * Click handler that asks onCheckedChange to flip the captured checked flag for its row.
 */
package com.bridaro.mobilemaster.device

internal class CheckboxItemClick(
    private val onCheckedChange: (Boolean, Int) -> Unit,
    private val isChecked: Boolean,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked, index)
    }
}
