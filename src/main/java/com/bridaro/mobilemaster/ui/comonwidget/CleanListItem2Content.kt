/*
 * Composable function object that draws CleanListItem2 with the text, subtitle, icon, colour and
 * click callback it captured at construction.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CleanListItem2Content(
    private val text: String,
    private val subtitle: String,
    private val iconRes: Int,
    private val checkItemColor: Color,
    private val onItemClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CleanListItem2(text, subtitle, iconRes, checkItemColor, onItemClick)
    }
}
