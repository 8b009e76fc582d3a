/*
 * Composable lambda that draws one document row by handing its FileInfo, row index and click
 * callback to DocsItem.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.modelbean.FileInfo

internal class DocsItemContent(
    private val docInfo: FileInfo,
    private val index: Int,
    private val onClick: (Boolean, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DocsItem(docInfo, index, onClick)
    }
}
