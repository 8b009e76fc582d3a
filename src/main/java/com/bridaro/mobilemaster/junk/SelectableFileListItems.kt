/*
 * Builds a lazy list of docItem rows and keeps the selection state in step with each row's
 * checkbox. A check change writes isChecked onto the shared item and rebuilds selectDocList from
 * every checked item. The multi-selection flag, the dialog flag and the last touched index are
 * then updated to match.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.modelbean.FileInfo

import kotlin.jvm.internal.Ref

internal class SelectableFileListItems(
    private val listDocState: Ref.ObjectRef<State<List<FileInfo>>>,
    private val selectDocList: MutableState<List<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>,
    private val selectIndex: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        val fileList = listDocState.element.value
        // The callback's index shadows the row index, so updates use the index the row reports.
        // With 2 items checked, both flags become true; with 1, only the dialog flag is true; with
        // 0, both are false.
        LazyColumn.items(count = fileList.size,
            itemContent = { index ->
                val fileInfo = fileList[index]
                docItem(fileInfo, index,
                    onCheckedChange = { isChecked, index ->
                        listDocState.element.value[index].isChecked = isChecked
                        /*如果List的chectd被勾选了就直接把他加入到要删除的列表里*/
                        selectDocList.value = listDocState.element.value.filter { it.isChecked }.toMutableList()
                        isCheckMoreState.value = selectDocList.value.size > 1
                        isShowOprDialog.value = selectDocList.value.size > 0
                        selectIndex.value = index
                    }
                )
                // 在最后一项的底部添加留白
                if (index == listDocState.element.value.size - 1) {
                    k3.oo0Xoo0XoOoo(68, Modifier)
                }
            }
        )
    }
}
