/*
 * Seeds the shared selection once from the document list and derives the multi-select and dialog
 * flags from how many documents are checked, so all three states agree before any item is toggled.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bridaro.mobilemaster.device.DocInfo

import kotlin.jvm.internal.Ref

// Rebuilds the selection from the checked documents when the effect enters.
@Composable
private fun DocListEffect(
    listDocState: Ref.ObjectRef<State<List<DocInfo>>>,
    selectDocList: MutableState<List<DocInfo>>,
    isCheckMoreState: MutableState<Boolean>,
    isShowOprDialog: MutableState<Boolean>
) {
    // Keyed on Unit, so this runs on first composition only, not on later recompositions.
    DisposableEffect(Unit) {
        selectDocList.value = listDocState.element.value.filter { it.isChecked }.toMutableList()
        // With two checked documents both flags are true; with exactly one, only the dialog shows.
        isCheckMoreState.value = selectDocList.value.size > 1
        isShowOprDialog.value = selectDocList.value.size > 0
        object : DisposableEffectResult {
            override fun dispose() {
            }
        }
    }
}
