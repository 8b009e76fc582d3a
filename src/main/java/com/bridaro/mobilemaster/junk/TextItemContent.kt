/*
 * Holds TextItem's arguments and renders TextItem with them when invoked as a composable lambda.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

/**
 * 文本项内容
 */
internal class TextItemContent(
    private val str: String,
    private val isSelect: Boolean,
    private val click: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextItem(str, isSelect, click)
    }
}
