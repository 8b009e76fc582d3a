/*
 * Shows each document in a lazy column; toggling an item writes the check back into the shared
 * list, then rebuilds the selection and flags the same way the entering effect does.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bridaro.mobilemaster.device.DocInfo

import kotlin.jvm.internal.Ref

@Composable
private fun DocListItems(
    listDocState: Ref.ObjectRef<State<List<DocInfo>>>,
    selectDocList: MutableState<List<DocInfo>>,
    isCheckMoreState: MutableState<Boolean>,
    isShowOprDialog: MutableState<Boolean>,
    selectIndex: MutableState<Int>
) {
    LazyColumn {
        itemsIndexed(listDocState.element.value) { index, item ->
            DocsItem(item, index) { isChecked, position ->
                listDocState.element.value[position].isChecked = isChecked
                // Filtering the whole list keeps the selection in list order, not click order.
                selectDocList.value =
                    listDocState.element.value.filter { it.isChecked }.toMutableList()
                isCheckMoreState.value = selectDocList.value.size > 1
                isShowOprDialog.value = selectDocList.value.size > 0
                // Holds the last toggled position, whether it was checked or unchecked.
                selectIndex.value = position
            }
        }
    }
}
