/*
 * Builds the lazy list rows from the current checkbox pairs, using one shared FileListItemContent
 * for every row.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.funny.data_saver.core.DataSaverMutableState

internal class FileListItemsLambda(
    private val itemsState: MutableState<List<Pair<String, Boolean>>>,
    private val curSortType: DataSaverMutableState<Int>,
    private val filterSortHolder: ZipActivity.FilterSortHolder,
    private val function: () -> Unit,
) {
    operator fun invoke(scope: LazyListScope) {
        // A single snapshot of the list feeds the count, content type and row content, so indices
        // agree even if the state is replaced later.
        val snaps = itemsState.value
        val content = FileListItemContent(snaps, curSortType, itemsState, filterSortHolder, function)
        // With a null key, rows are identified by their position in the list.
        scope.items(
            count = snaps.size,
            key = null,
            contentType = FileListItemContentType(snaps),
            itemContent = { idx -> content.invoke(this, idx) },
        )
    }
}
