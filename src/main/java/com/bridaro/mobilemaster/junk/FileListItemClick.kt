/*
 * Handles a click on a sort-option row. It saves the clicked index as the sort type and makes that
 * row the only checked one. It then publishes the checked index to the holder and runs the
 * callback last, after all state is updated.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState
import com.bridaro.mobilemaster.utils.DSCUtils
import kotlin.jvm.internal.Ref

internal class FileListItemClick(
    private val curSortType: Ref.IntRef,
    private val filterSortHolder: LargeFileActivity.FilterSortHolder,
    private val function: () -> Unit,
    private val items: MutableState<List<Pair<String, Boolean>>>
) : (Boolean, Int) -> Unit {
    override fun invoke(
        isSelect: Boolean,
        value: Int
    ) {
        val selectedIndex = value
        DSCUtils.saveValueSync(selectedIndex, "sp_key_sort_type")
        curSortType.element = selectedIndex

        val original = items.value
        val newOriginal = ArrayList<Pair<String, Boolean>>(original.size)
        original.forEach { pair ->
            val item = pair.first
            // Only a row whose first matching label sits at the clicked index takes isSelect. For
            // example, labels [A,B,C] clicked at index 1 with true give [false,true,false]. With
            // duplicate labels, later copies never match.
            val checkedIndex = items.value.indexOfFirst { it.first == item }
            val newPair = if (selectedIndex == checkedIndex) {
                Pair(item, isSelect)
            } else {
                Pair(item, false)
            }
            newOriginal.add(newPair)
        }
        items.value = newOriginal
        // This is -1 when no row is checked, for example after the clicked row is unchecked.
        filterSortHolder.state.value = items.value.indexOfFirst { it.second }
        function.invoke()
    }
}
