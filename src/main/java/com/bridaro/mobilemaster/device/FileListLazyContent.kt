/*
 * Builds the lazy list of sort options, one CheckboxItem per (label, checked) pair; ticking a row
 * stores its index as the sort type, keeps at most one option checked, records the checked index
 * in the holder and runs the callback.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.funny.data_saver.core.DataSaverMutableState

internal class FileListLazyContent(
    private val itemsState: MutableState<List<Pair<String, Boolean>>>,
    private val curSortType: DataSaverMutableState<Int>,
    private val holder: AudioActivity.FilterSortHolder,
    private val function: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Item count and row lookups share this snapshot, while the click handler reads the
        // current state value.
        val itemsSnapshot = itemsState.value
        lazyColumn.items(
            count = itemsSnapshot.size,
            key = null,
            contentType = { index ->
                itemsSnapshot[index]
                null
            },
            itemContent = { index ->
                val item = itemsSnapshot[index]
                CheckboxItem(item.first, index, item.second) { checked, i ->
                    curSortType.updateValue(i)
                    val newList = ArrayList<Pair<String, Boolean>>(itemsState.value.size)
                    for (pair in itemsState.value) {
                        val text = pair.first
                        // Positions are found by label, so duplicate labels all map to the first
                        // copy; only the clicked index keeps the new value, so clicking unchecked
                        // B in [A,B,C] gives [A:false,B:true,C:false].
                        val selectedIdx = itemsState.value.indexOfFirst { it.first == text }
                        newList.add(
                            if (i == selectedIdx) text to checked else text to false
                        )
                    }
                    itemsState.value = newList
                    // After unticking the checked row no pair is true, so the holder gets -1.
                    holder.state.value = itemsState.value.indexOfFirst { itemPair -> itemPair.second }
                    function()
                }
            }
        )
    }
}
