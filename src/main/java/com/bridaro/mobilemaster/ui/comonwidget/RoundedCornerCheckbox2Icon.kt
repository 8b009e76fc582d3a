/*
 * Composable content for an AnimatedVisibility block: a check icon tinted with tintColor. The
 * scope goes unused, and the null content description leaves the icon out of accessibility.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class RoundedCornerCheckbox2Icon(private val tintColor: Color) : @Composable
(AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = tintColor
        )
    }
}
