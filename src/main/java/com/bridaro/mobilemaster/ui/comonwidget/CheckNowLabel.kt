/*
 * Draws the R.string.txt_checknow_low text in white at 10sp as a compact label for row content.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

object CheckNowLabel {
    /**
     * Declared on RowScope, so it resolves only inside row content lambdas, such as a button body.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.txt_checknow_low),
            color = Color.White,
            fontSize = 10.sp
        )
    }
}
