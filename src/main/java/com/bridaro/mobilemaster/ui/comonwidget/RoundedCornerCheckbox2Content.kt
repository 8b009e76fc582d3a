/*
 * Composable lambda that passes its captured label, checked state, modifier, size, colors and
 * change callback unchanged, in the same order, to RoundedCornerCheckbox2. This lets it be used
 * where a no-argument composable is expected.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class RoundedCornerCheckbox2Content(
    private val label: String,
    private val isChecked: Boolean,
    private val modifier: Modifier,
    private val size: Float,
    private val checkedColor: Color,
    private val uncheckedColor: Color,
    private val borderColor: Color,
    private val tintColor: Color,
    private val onValueChange: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RoundedCornerCheckbox2(
            label,
            isChecked,
            modifier,
            size,
            checkedColor,
            uncheckedColor,
            borderColor,
            tintColor,
            onValueChange
        )
    }
}
