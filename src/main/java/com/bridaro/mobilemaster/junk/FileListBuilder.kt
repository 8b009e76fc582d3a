/*
 * Fills a lazy list with one checkbox row per label in itemsState. Each call reads the list once,
 * and every row indexes into that snapshot. Rows get null keys and take their content type from
 * FileListItemKey.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class FileListBuilder(
    private val itemsState: MutableState<List<Pair<String, Boolean>>>,
    private val curSortType: Ref.IntRef,
    private val filterSortHolder: LargeFileActivity.FilterSortHolder,
    private val function: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val items = itemsState.value
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = FileListItemKey(items),
            itemContent = { index -> FileListItemContent(
                items = items,
                curSortType = curSortType,
                filterSortHolder = filterSortHolder,
                function = function,
                itemsState = itemsState
            )(this, index) }
        )
    }
}
