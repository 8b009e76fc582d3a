/*
 * Composable body for one row of a lazy checkbox list. It reads the label and checked flag from
 * the pair at the given index. It then renders a CheckboxItem whose change handler is a
 * FilterSortToggle, remembered across recompositions.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.funny.data_saver.core.DataSaverMutableState

internal class FileListItemContent(
    private val items: List<Pair<String, Boolean>>,
    private val curSortType: DataSaverMutableState<Int>,
    private val itemsState: MutableState<List<Pair<String, Boolean>>>,
    private val filterSortHolder: ZipActivity.FilterSortHolder,
    private val function: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is out of range; the list scope supplies indices below the size of this
        // same list.
        val item = items[index]
        val isChecked = item.second
        val text = item.first
        // The toggle is rebuilt only when one of these four inputs changes; the row index reaches
        // it as an argument at click time.
        val onCheckedChange =
            remember(curSortType, itemsState, filterSortHolder, function) {
                FilterSortToggle(filterSortHolder, function, curSortType, itemsState)
            }
        CheckboxItem(text, index, isChecked, onCheckedChange)
    }
}
