/*
 * Composable that shows a check image picked from the captured checked state.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bridaro.mobilemaster.R

internal class CheckboxItemImage(private val isChecked: Boolean) {
    @Composable
    operator fun invoke() {
        // Checked picks ic_check_box_ok, unchecked picks the empty mipmap; contentDescription is
        // null.
        Image(
            painter = painterResource(if (isChecked) R.mipmap.ic_check_box_ok else R.mipmap.empty),
            contentDescription = null
        )
    }
}
