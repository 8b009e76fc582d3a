/*
 * Draws the R.string.cancelam text in white at 16sp as a reusable label for row content.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

object CancelLabel {
    /**
     * Declared on RowScope, so a call resolves only inside row content, such as a button's content
     * lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.cancelam),
            color = Color.White,
            fontSize = 16.sp
        )
    }
}
