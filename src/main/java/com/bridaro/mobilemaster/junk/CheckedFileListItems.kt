/*
 * Builds the rows of a lazy list of FileInfo entries, each shown as an expandable item with the
 * entry's name, size text, expanded flag and checked flag. Each row also gets nested content from
 * expandableContent, a click handler and a check handler. These all get the same list holder, view
 * model holder and selection states, so a row's handler acts on the shared list through that row's
 * index.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.ui.comonwidget.ExpandableItemRedundant

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Works as a LazyListScope content block. Because the holders are Ref objects, later invocations
 * read whatever list state, view model or recompose scope the caller has placed in them since
 * construction.
 */
internal class CheckedFileListItems(
    private val listDocState: Ref.ObjectRef<State<List<FileInfo>>>,
    private val coroutineScope: CoroutineScope,
    private val mViewModel: Ref.ObjectRef<FileManagerViewModel>,
    private val selectDocList: MutableState<List<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>,
    private val recomposeScope: Ref.ObjectRef<RecomposeScope>
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        // The list is read once per invoke and rows index into this snapshot. The last-row check
        // below reads the holder again, so the trailing call runs only while both reads agree on
        // size.
        val junkList = listDocState.element.value
        LazyColumn.items(count = junkList.size,
            itemContent = { index ->
                val junkItem = junkList[index]
                val checked = junkItem.isChecked
                ExpandableItemRedundant(
                    title = junkItem.dirName,
                    modifier = Modifier.padding( start = 16.dp, top = 16.dp, end = 16.dp, bottom = 1.dp,),
                    subtitle = junkItem.sizeStr,
                    expanded = junkItem.isExpanded,
                    checked = checked,
                    subItem = expandableContent(
                        junkItem,
                        index,
                        listDocState,
                        coroutineScope,
                        mViewModel,
                        selectDocList,
                        isCheckMoreState,
                        isShowOprDialog
                    ),
                    invokeClick = LazyFileListExpandToggle(
                        listDocState,
                        index,
                        mViewModel
                    ),
                    invokeCheck = LazyFileListSelectAll(
                        listDocState, index,
                        mViewModel, recomposeScope,
                        selectDocList,
                        isCheckMoreState,
                        isShowOprDialog
                    ),
                )
                // 在最后一项的底部添加留白
                if (index == listDocState.element.value.size - 1) {
                    // Runs only for the final row. For example, with 5 items only index 4 passes.
                    // With an empty list no rows are emitted, so it never runs.
                    k3.oo0Xoo0XoOoo(68, Modifier)
                }
            }
        )
    }
}
