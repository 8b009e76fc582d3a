/*
 * Renders the current list of String-Boolean pairs as LazyColumn rows, building a
 * FileListItemLambda per row that receives the whole list, the row index and the shared sort,
 * filter and callback state.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.funny.data_saver.core.DataSaverMutableState

internal class FileListContent(val `$items`: MutableState<List<Pair<String,Boolean>>>, private val `$curSortType`: DataSaverMutableState<Int>, private val `$filterSortHolder`: DocActivity.FilterSortHolder, private val `$function`: () -> Unit) : (LazyListScope) -> Unit {
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        val sortedItems = `$items`.value

        `$this$LazyColumn`.items(
            count = sortedItems.size,
            key = null,
            itemContent = { index ->
                FileListItemLambda(sortedItems, `$curSortType`, `$items`, `$filterSortHolder`, `$function`)(this, index)
            },
        )
    }
}
