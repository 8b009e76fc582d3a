/*
 * Ignores its input and returns minus half of size, taken as dp, in pixels; for example, size 24
 * at density 2 gives -24.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

internal class RoundedCornerCheckbox2Offset(
    private val density: Density,
    private val size: Float,
) : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return density.run { (-size * .5f).dp.roundToPx() }
    }
}
