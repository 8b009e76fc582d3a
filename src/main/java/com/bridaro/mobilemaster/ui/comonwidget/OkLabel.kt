/*
 * Draws the R.string.txt_ok text in white at 16sp, the same color and size as CancelLabel.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

object OkLabel {
    /**
     * The RowScope receiver restricts calls to row content, such as a button's content lambda.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.txt_ok),
            color = Color.White,
            fontSize = 16.sp
        )
    }
}
