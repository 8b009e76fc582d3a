package com.bridaro.mobilemaster.device.doczip

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bridaro.mobilemaster.R

/**
 * Custom checkbox icon: an image with the checked / empty mipmap.
 */
internal class CheckboxIcon(
    private val isChecked: Boolean,
) {
    @Composable
    operator fun invoke() {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(painter = painterResource(if (isChecked) R.mipmap.ic_check_box_ok else R.mipmap.empty), contentDescription = null)
    }
}
