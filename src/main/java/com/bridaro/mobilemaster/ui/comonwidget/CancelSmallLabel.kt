/*
 * Draws the same R.string.cancelam text as CancelLabel, also in white, but at 15sp instead of
 * 16sp.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

object CancelSmallLabel {
    /**
     * The RowScope receiver means this can only be called where a row receiver is in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.cancelam),
            color = Color.White,
            fontSize = 15.sp
        )
    }
}
