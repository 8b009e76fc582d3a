/*
 * Composable checkbox icon: it draws the check-box mipmap when isChecked is true and the empty
 * mipmap otherwise, with no content description.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bridaro.mobilemaster.R

internal class CheckboxItemIcon(private val isChecked: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(if (isChecked) R.mipmap.ic_check_box_ok else R.mipmap.empty),
            contentDescription = null
        )
    }
}
