/*
 * Holds the text, style, modifier and maximum length so that a composable lambda can call
 * EllipsisText again with exactly these stored arguments.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

internal class EllipsisTextRestart(
    private val text: String,
    private val style: TextStyle,
    private val modifier: Modifier,
    private val maxLength: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        EllipsisText(text, style = style, modifier = modifier, maxLength = maxLength)
    }
}
