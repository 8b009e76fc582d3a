/*
 * Composes one row of the sort option list as a checkbox from the pair at the given index. The
 * row's change callback is a FileListSortLambda that is built once and remembered. Recompositions
 * reuse it until the sort type, the list state, the sort holder or the callback changes.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.funny.data_saver.core.DataSaverMutableState

class FileListItemLambda(
    private val items: List<Pair<String, Boolean>>,
    private val curSortType: DataSaverMutableState<Int>,
    private val itemsState: MutableState<List<Pair<String, Boolean>>>,
    private val filterSortHolder: DocActivity.FilterSortHolder,
    private val function: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Splits the pair at this index into its string, which is shown with the checkbox, and its
        // checked flag.
        val items = items[index]
        val isChecked = items.second
        val itemsList = items.first

        CheckboxItem(
            itemsList,
            index,
            isChecked,
            remember(curSortType, itemsState, filterSortHolder, function) {
                FileListSortLambda(filterSortHolder, function, curSortType, itemsState)::invoke
            }
        )
    }
}
