/*
 * Composable lambda that passes its captured label, checked state, modifier, size, colors and
 * callback straight through to RoundedCornerCheckbox, so it can be used where a no-argument
 * composable is needed.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class RoundedCornerCheckboxContent(
    private val label: String,
    private val isChecked: Boolean,
    private val modifier: Modifier,
    private val size: Float,
    private val checkedColor: Color,
    private val uncheckedColor: Color,
    private val borderColor: Color,
    private val onValueChange: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RoundedCornerCheckbox(
            label,
            isChecked,
            modifier,
            size,
            checkedColor,
            uncheckedColor,
            borderColor,
            onValueChange
        )
    }
}
