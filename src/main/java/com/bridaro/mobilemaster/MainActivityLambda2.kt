/*
 * Composable row content showing the scan string resource as styled text.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object MainActivityLambda2 {
    @Composable
    operator fun RowScope.invoke() {
        // The 25 dp horizontal padding sits outside the text, so it widens the item's row
        // footprint. Size, colour and weight are fixed here, with colour taken from the blue397696
        // resource.
        androidx.compose.material3.Text(
            text = stringResource(
                id = R.string.scan
            ),
            modifier = Modifier.padding(horizontal = 25.dp),
            fontSize = 20.sp,
            color = colorResource(id = R.color.blue397696),
            fontWeight = FontWeight.SemiBold
        )
    }
}
