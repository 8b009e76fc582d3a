/*
 * Fills a lazy column with one expandable row per folder in listDocState, showing each folder's
 * name and size. Each row's body is built by DocItemContent from the folder's position and the
 * shared selection, multi-select and dialog states. A tap on the row is handled by an ExpandToggle
 * bound to the same position, so both depend on that index still matching the current list.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.ui.comonwidget.ExpandableItem

internal class LazyFileListContent(
    private val listDocState: State<List<FileInfo>>,
    private val mViewModel: FileManagerViewModel,
    private val selectDocList: MutableState<List<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // run makes itemsIndexed callable on the passed scope, and since no key is given the rows
        // are tracked by position.
        lazyColumn.run {
            itemsIndexed(
                listDocState.value,
            ) { index, item ->
                ExpandableItem(
                    title = item.fileName,
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 1.dp
                    ),
                    subTitle = item.sizeStr,
                    expanded =  item.isExpanded,
                    subItem = { DocItemContent(
                        item,
                        listDocState,
                        index,
                        mViewModel,
                        selectDocList,
                        isCheckMoreState,
                        isShowOprDialog
                    ) },
                    invokeClick = ExpandToggle(
                        listDocState,
                        index,
                        mViewModel
                    )
                )
                // For a three-folder list this holds only at index 2, so the trailing call runs
                // once after the final row, and an empty list never reaches it.
                if (index == listDocState.value.size - 1) {
                    // extra element after the last item
                    k3.oo0Xoo0XoOoo(80, Modifier)
                }
            }
        }
    }
}
