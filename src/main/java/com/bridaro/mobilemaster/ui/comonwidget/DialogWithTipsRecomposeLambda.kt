/*
 * When invoked as a composable, passes its four stored values to DialogWithTips in the order it
 * holds them.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable

internal class DialogWithTipsRecomposeLambda(
    private val isShowCancel: Boolean,
    private val onDismissRequest: () -> Unit,
    private val onConfirmation: () -> Unit,
    private val onCancel: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        DialogWithTips(isShowCancel, onDismissRequest, onConfirmation, onCancel)
    }
}
