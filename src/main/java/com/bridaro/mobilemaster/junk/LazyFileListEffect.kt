/*
 * Re-sorts the shown list using the current filter and sort setting, then forces a redraw.
 * Redundant-file mode sorts within each entry's children through sortFolderChildren, and every
 * other mode sorts the top-level files through sortFiles.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.LogUtil
import kotlinx.coroutines.delay

suspend fun lazyFileListEffect(
    showFileType: LargeFileActivity.ShowFileTypeHolder,
    mViewModel: FileManagerViewModel,
    mContext: Context,
    listDocState: State<List<FileInfo>>,
    filterSortHolder: LargeFileActivity.FilterSortHolder,
    recompositionScope: RecomposeScope
) {
    LogUtil.logDebug("LaunchedEffect(filterSortHolder.value)")
    if (showFileType.value == FileShowType.REDUNDANT_FILE.ordinal) {
        mViewModel.sortFolderChildren(
            context = mContext,
            listDocState.value,
            filterSortHolder.value
        )
    } else {
        mViewModel.sortFiles(
            context = mContext,
            listDocState.value,
            filterSortHolder.value
        )
    }

    // Pauses 100 ms, then invalidates the recompose scope so it recomposes even when no observed
    // state has changed.
    delay(100)
    recompositionScope.invalidate()
}
