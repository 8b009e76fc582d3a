package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo

/**
 * indexRoot must be itemOut's position in listDocState.value, because the callback reads and
 * writes through that index, not through itemOut. Never skipped: a delete changes the group's
 * children in place, so the same group comes back (the list posted after it equals the one shown)
 * while its rows must be redrawn.
 */
@NonSkippableComposable
@Composable
fun DocItemContent(
    itemOut: FileInfo,
    listDocState: State<List<FileInfo>>,
    indexRoot: Int,
    mViewModel: FileManagerViewModel,
    selectDocList: MutableState<List<FileInfo>>,
    isCheckMoreState: MutableState<Boolean>,
    isShowOprDialog: MutableState<Boolean>

) {
    // Each child's callback sets its flag on the live item and on a copied list posted to the view
    // model. It then rebuilds the selection from every group.
    itemOut.folderChildren.forEachIndexed() { index, itemIn ->
        docItem(itemIn, index, onCheckedChange = { bChecked, indexChild ->
            if(indexChild>=listDocState.value[indexRoot].folderChildren.size){
                // An indexChild at or above the children count ends the callback with nothing changed.
                return@docItem
            }
            listDocState.value[indexRoot].folderChildren[indexChild].isChecked = bChecked

            val listCopy = listDocState.value.toMutableList()
            val listItem = listCopy[indexRoot].copy()
            listItem.folderChildren[indexChild].isChecked =
                bChecked;
            listCopy[indexRoot] = listItem;
            mViewModel.postDocList(listCopy)

            listOfItems(selectDocList).clear()
            listDocState.value.forEachIndexed { index, fileInfo ->
                listOfItems(selectDocList).addAll(
                    fileInfo.folderChildren.filter { it.isChecked }.toMutableList()
                )
            }
            setDuplicateChecked(
                isCheckMoreState,
                listOfItems(selectDocList).size > 1
            )
            setScreenshotsChecked(
                isShowOprDialog,
                listOfItems(selectDocList).isNotEmpty()
            )

        })
    }
}
