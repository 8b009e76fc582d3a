/*
 * Captures one document, its row index and the click callback so that the row can later be
 * composed as a DocsItem.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.device.DocInfo

class DocsItemLambda2(private val docInfo: DocInfo, private val index: Int, private val onClick: (Boolean, Int) -> Unit) {
    @Composable
    operator fun invoke() {
        DocsItem(docInfo, index, onClick)
    }
}
