/*
 * Composable content object that renders FileList for the given FilterSortHolder and callback.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.runtime.Composable

internal class FileListContent(
    private val holder: AudioActivity.FilterSortHolder,
    private val function: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FileList(holder, function)
    }
}
