/*
 * Supplies a row-scoped composable lambda that shows the localized ok string as plain text in any
 * RowScope content slot.
 */
package com.bridaro.mobilemaster.device.cpu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bridaro.mobilemaster.R

internal val CpuDetailOkLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(id = R.string.ok))
}
