/*
 * Composable row content that shows the start_txt string resource as small white text.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

internal object SplashActivityLambda1 {
    @Composable
    operator fun RowScope.invoke() {
        // Color.White is hard-coded rather than read from resources, so theme and resource
        // overrides do not change it.
        androidx.compose.material3.Text(
            text = stringResource(id = R.string.start_txt),
            fontSize = 16.sp,
            color = Color.White
        )
    }
}
