/*
 * Applies a document row's checkbox change: stores the value in the row's FileInfo and Compose
 * state, then reports the value and row index to onClick.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState
import com.bridaro.mobilemaster.modelbean.FileInfo

internal class DocsItemCheckChange(
    private val docInfo: FileInfo,
    private val onClick: (Boolean, Int) -> Unit,
    private val index: Int,
    private val isCheckState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isSelect: Boolean) {
        docInfo.checked = isSelect
        isCheckState.value = isSelect
        onClick.invoke(isSelect, index)
    }
}
