/*
 * Holds the selection lists, the multi-select flag, the view model, the value and the completion
 * callback so OperationDialog can be composed later with exactly these arguments.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.device.AudioInfo

internal class ZipOperationDialogContent(
    private val uriList: List<AudioInfo>,
    private val isCheckMoreState: Boolean,
    private val zipViewModel: ZipViewModel,
    private val value: Int,
    private val selectorList: List<AudioInfo>,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        OperationDialog(uriList, isCheckMoreState, zipViewModel, value, selectorList, onDone)
    }
}
