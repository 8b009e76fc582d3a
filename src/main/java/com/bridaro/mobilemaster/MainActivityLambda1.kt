/*
 * Composable row content showing the browser string resource as unstyled text.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object MainActivityLambda1 {
    @Composable
    operator fun RowScope.invoke() {
        androidx.compose.material3.Text(text = stringResource(id = R.string.browser)
        )
    }
}
