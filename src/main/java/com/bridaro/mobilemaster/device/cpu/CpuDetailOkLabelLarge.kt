/*
 * Supplies a row-scoped composable lambda that shows the localized ok string in white at 18 sp, a
 * larger variant of the plain ok label.
 */
package com.bridaro.mobilemaster.device.cpu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

/**
 * Color and size are fixed here, so the surrounding content color and text style do not apply.
 */
internal val CpuDetailOkLabelLarge: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.ok),
        color = Color.White,
        fontSize = 18.sp,
    )
}
