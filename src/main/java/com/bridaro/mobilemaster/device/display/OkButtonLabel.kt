/*
 * Composable label that shows the localized OK string. Because it extends RowScope, it can only be
 * invoked inside a row-based scope such as button content.
 */
package com.bridaro.mobilemaster.device.display

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bridaro.mobilemaster.R

class OkButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.ok),
        )
    }
}
