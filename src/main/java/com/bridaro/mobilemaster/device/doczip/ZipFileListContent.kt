/*
 * Captures the filter/sort holder and callback so FileList can be rendered later as composable
 * content.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable

internal class ZipFileListContent(
    private val filterSortHolder: ZipActivity.FilterSortHolder,
    private val function: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        FileList(filterSortHolder, function)
    }
}
