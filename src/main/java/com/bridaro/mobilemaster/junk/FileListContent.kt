/*
 * Composable lambda that renders FileList with the given sort holder and callback, so it can be
 * passed on as screen content.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

internal class FileListContent(
    private val filterSortHolder: LargeFileActivity.FilterSortHolder,
    private val function: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FileList(
            filterSortHolder,
            function
        )
    }
}
