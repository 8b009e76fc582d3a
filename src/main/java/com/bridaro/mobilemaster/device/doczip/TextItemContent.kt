/*
 * Keeps a label, a selection flag and a click action, and renders TextItem with them when invoked
 * in composition.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import functions.ClickAction

class TextItemContent(
    private val str :String,
    private val isSelect :Boolean,
    private val click :ClickAction
) {
    @Composable
    operator fun invoke() { TextItem(str, isSelect, click) }
}
