/*
 * Holds the show-type, filter-type and sort holders and, when invoked from composition, calls
 * LazyFileList with those same three holders.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

class LazyFileListRecompose(
    private val showFileTypeHolder: LargeFileActivity.ShowFileTypeHolder,
    private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    private val filterSortHolder: LargeFileActivity.FilterSortHolder
) {

    @Composable
    operator fun invoke() {
        LazyFileList(showFileTypeHolder, filterTypeHolder, filterSortHolder)
    }
}
