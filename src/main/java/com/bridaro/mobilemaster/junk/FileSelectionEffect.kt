/*
 * Rebuilds the selection from the current list when the disposable effect starts, and clears it
 * when the effect is disposed. In duplicate-file mode the selection gathers checked children from
 * every group; in other modes it takes the checked top-level entries. Either way, both flags are
 * then set from the selection size: isCheckMoreState needs more than one item and isShowOprDialog
 * needs at least one.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo

class FileSelectionEffect(
    private val listDocState: State<List<FileInfo>>,
    private val selectDocList: MutableState<List<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // In this mode the checked state is read one level down, from each entry's folderChildren.
        // For example, groups with 2 and 1 checked children give 3 selected items, so both flags
        // are set.
        if (showFileType == FileShowType.DUPLICATE_FILE) {
            listOfItems(selectDocList).clear()
            listDocState.value.forEachIndexed { index, fileInfo ->
                listOfItems(selectDocList).addAll(
                    fileInfo.folderChildren.filter { it.isChecked }.toMutableList()
                )
            }
            setDuplicateChecked(isCheckMoreState, listOfItems(selectDocList).size > 1)
            setScreenshotsChecked(isShowOprDialog, listOfItems(selectDocList).isNotEmpty())
        } else {
            selectDocList.value =
                listDocState.value.filter { it.isChecked }.toMutableList()
            setDuplicateChecked(isCheckMoreState, listOfItems(selectDocList).size > 1)
            setScreenshotsChecked(isShowOprDialog, listOfItems(selectDocList).isNotEmpty())
        }
        return object : DisposableEffectResult {
            override fun dispose() {
                listOfItems(selectDocList).clear()
            }
        }
    }
}
