/*
 * Draws one sort-option row. It reads the label and checked flag at index from the list snapshot
 * and passes them to CheckboxItem along with a FileListItemClick.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bridaro.mobilemaster.ui.comonwidget.CheckboxItem
import kotlin.jvm.internal.Ref

internal class FileListItemContent(
    private val items: List<Pair<String, Boolean>>,
    private val curSortType: Ref.IntRef,
    private val filterSortHolder: LargeFileActivity.FilterSortHolder,
    private val function: () -> Unit,
    private val itemsState: MutableState<List<Pair<String, Boolean>>>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index must be below items.size. The builder's count comes from the same snapshot, which
        // keeps it in range.
        val pair = items[index]
        val isSelect = pair.second
        CheckboxItem(
            pair.first,
            index,
            isSelect,
            FileListItemClick(
                curSortType = curSortType,
                filterSortHolder = filterSortHolder,
                function = function,
                items = itemsState
            )
        )
    }
}
