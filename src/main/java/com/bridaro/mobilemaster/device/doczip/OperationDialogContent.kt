/*
 * Holds every argument OperationDialog needs and replays them, in constructor order, when invoked
 * inside composition, so a dialog body can be passed around as a value and rendered later with the
 * same Uris, view model, sort, filter, selection and click action.
 */
package com.bridaro.mobilemaster.device.doczip

import android.net.Uri
import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.device.cpu.DocViewModel
import functions.ClickAction

class OperationDialogContent(
    private val uriList: List<Uri>,
    private val isCheckMoreState: Boolean,
    private val audioViewModel: DocViewModel,
    private val sortTypeValue: Int,
    private val valueTypeFilter: Int,
    private val selectAudioList: List<DocInfo>,
    private val onClick :ClickAction
) {
    @Composable
    operator fun invoke() { OperationDialog(uriList, isCheckMoreState, audioViewModel, sortTypeValue,
        valueTypeFilter, selectAudioList, onClick) }
}
