/*
 * Composable content object that shows OperationDialog for the selected items, the multi-select
 * flag, the view model, the captured value and the completion callback.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable

internal class OperationDialogContent(
    private val uriList: List<AudioInfo>,
    private val isCheckMoreState: Boolean,
    private val audioViewModel: AudioViewModel,
    private val value: Int,
    private val onDone: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OperationDialog(uriList, isCheckMoreState, audioViewModel, value, onDone)
    }
}
