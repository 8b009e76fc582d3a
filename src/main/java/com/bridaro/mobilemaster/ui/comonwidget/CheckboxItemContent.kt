/*
 * Composable wrapper that renders CheckboxItem with the captured text, index, checked state and
 * callback, passing them through unchanged.
 */
package com.bridaro.mobilemaster.ui.comonwidget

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
