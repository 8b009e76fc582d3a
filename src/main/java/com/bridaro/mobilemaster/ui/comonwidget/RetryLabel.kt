/*
 * Draws the R.string.txt_retry text in white at 15sp, with its own horizontal padding inside row
 * content.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

object RetryLabel {
    /**
     * Declared on RowScope, so it can only be called where a row receiver is in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        // The 8dp horizontal padding applies to both start and end, so 40dp of text takes 56dp of
        // row width.
        Text(
            text = stringResource(R.string.txt_retry),
            color = Color.White,
            fontSize = 15.sp,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
    }
}
