/*
 * Handles a checkbox change for one document row: stores the new state on the DocInfo, then
 * reports that state and the row index.
 */
package com.bridaro.mobilemaster.device.doczip

import com.bridaro.mobilemaster.device.DocInfo

class DocsItemClickLambda(
    private val docInfo: DocInfo,
    private val onClick: (Boolean, Int) -> Unit,
    private val index: Int,
) {
    operator fun invoke(it: Boolean) {
        docInfo.isChecked = it
        onClick(it, index)
    }
}
