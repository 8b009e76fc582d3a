/*
 * Composable label showing the txt_checknow string resource in small semibold text, in the colour
 * given at construction; as a RowScope extension it needs a RowScope receiver, e.g. inside a Row.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

class CleanListItemText(
    private val checkTextColor: Color
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.txt_checknow),
            fontSize = 10.sp,
            color = checkTextColor,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
