/*
 * Composable function object holding every argument of CleanListItem, including a separate text
 * colour, so the item can be passed around as content and drawn later with exactly those values.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Re-runs [CleanListItem] with the captured arguments.
 */
internal class CleanListItemContent(
    private val text: String,
    private val subtitle: String,
    private val iconRes: Int,
    private val checkItemColor: Color,
    private val checkTextColor: Color,
    private val onItemClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CleanListItem(
            text,
            subtitle,
            iconRes,
            checkItemColor,
            checkTextColor,
            onItemClick
        )
    }

}
