/*
 * Single-choice handler for the filter/sort checkbox list. It stores the clicked index in the
 * persisted state and rewrites the pairs so at most the clicked one is checked. It then publishes
 * the first checked index to the holder and runs the callback.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.MutableState
import com.funny.data_saver.core.DataSaverMutableState

internal class FilterSortToggle(
    private val filterSortHolder: ZipActivity.FilterSortHolder,
    private val function: () -> Unit,
    private val curSortType: DataSaverMutableState<Int>,
    private val items: MutableState<List<Pair<String, Boolean>>>,
) : (Boolean, Int) -> Unit {
    override fun invoke(checked: Boolean, index: Int) {
        curSortType.updateValue(index)
        items.value =
            items.value.map { item ->
                val itemIdx = items.value.indexOfFirst { pair -> pair.first == item.first }
                // Example: checked=true at index 1 over labels a, b, c gives false, true, false.
                // checked=false clears all three, so the search below yields -1.
                item.copy(second = index == itemIdx && checked)
            }
        val checkedIdx = items.value.indexOfFirst { it.second }
        filterSortHolder.mutableState.value = checkedIdx
        function.invoke()
    }
}
