/*
 * Check icon content for an AnimatedVisibility block, tinted with the uncheckedColor it captures.
 * The visibility scope goes unused, and a null content description keeps the icon out of
 * accessibility.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class RoundedCornerCheckboxIcon(private val uncheckedColor: Color) : @Composable
(AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = uncheckedColor
        )
    }
}
