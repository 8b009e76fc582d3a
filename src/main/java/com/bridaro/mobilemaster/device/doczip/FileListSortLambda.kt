/*
 * Applies a choice made in the sort option list. It saves the chosen index, leaves at most the
 * chosen option checked, publishes the index of the checked option and then runs the callback.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.MutableState
import com.funny.data_saver.core.DataSaverMutableState

class FileListSortLambda(
    private val filterSortHolder: DocActivity.FilterSortHolder,
    private val function: () -> Unit,
    private val curSortType: DataSaverMutableState<Int>,
    private val items: MutableState<List<Pair<String, Boolean>>>,
) {
    operator fun invoke(isChecked: Boolean, index: Int) {
        // store the selected sort type
        curSortType.updateValue(index)
        // The lambda reads the old list, because items.value changes only after map returns; for
        // example, checking index 1 of three options gives false, true, false.
        items.value = items.value.map { item ->
            val index1 = items.value.indexOfFirst { it.first == item.first }
            if (index == index1) Pair(item.first, isChecked)
            else Pair(item.first, false)
        }

        // Shadows the parameter; this is -1 when the click unchecked the option, so the holder
        // then gets -1.
        val index = items.value.indexOfFirst { it.second }
        filterSortHolder.state.value = index
        function()
    }
}
