/*
 * On click, flips the captured checked flag and passes the result with the row's index to
 * onCheckedChange.
 */
package com.bridaro.mobilemaster.device.doczip

internal class CheckboxItemToggleInner(
    private val onCheckedChange: (Boolean, Int) -> Unit,
    private val isChecked: Boolean,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked, index)
    }
}
