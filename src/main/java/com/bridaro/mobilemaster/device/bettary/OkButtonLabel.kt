/*
 * Composable button label for use inside a RowScope that shows the localized OK string.
 */
package com.bridaro.mobilemaster.device.bettary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bridaro.mobilemaster.R

@Composable
fun RowScope.OkButtonLabel() {
    Text(text = stringResource(R.string.ok))
}
