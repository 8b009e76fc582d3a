/*
 * Holds a checkbox row's label, position, checked flag and change callback, and renders them
 * through CheckboxItem when invoked in composition.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable

internal class CheckboxItemContent(
    private val text: String,
    private val index: Int,
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean, Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        CheckboxItem(text, index, isChecked, onCheckedChange)
    }
}
