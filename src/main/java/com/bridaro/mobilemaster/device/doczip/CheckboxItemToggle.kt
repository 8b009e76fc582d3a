/*
 * Click handler that reports the inverse of the captured checked flag together with the row index.
 */
package com.bridaro.mobilemaster.device.doczip

internal class CheckboxItemToggle(
    private val onCheckedChange: (Boolean, Int) -> Unit,
    private val isChecked: Boolean,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!isChecked, index)
    }
}
