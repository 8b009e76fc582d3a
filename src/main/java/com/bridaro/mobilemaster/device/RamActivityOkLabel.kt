/*
 * Composable that shows the localized "ok" string as a text label. Its RowScope receiver means it
 * can only be called inside a Row.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bridaro.mobilemaster.R

@Composable
fun RowScope.RamActivityOkLabel() {
    // The padding arguments are start, top, end, bottom: 70dp on each side and 10dp above and
    // below.
    Text(
        text = stringResource(R.string.ok),
        modifier = Modifier.padding(70.dp, 10.dp, 70.dp, 10.dp)
    )
}
