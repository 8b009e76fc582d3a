/*
 * Composable content object that draws CheckboxItem with the captured label, row index, checked
 * flag and change callback, so a row can be passed as a lambda.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable

internal class CheckboxItemContent(
    private val text: String,
    private val index: Int,
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CheckboxItem(text, index, isChecked, onCheckedChange)
    }
}
