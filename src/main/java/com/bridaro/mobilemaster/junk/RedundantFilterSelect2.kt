/*
 * Selects filter option 2. It clears isSelect, isSelect1 and isSelectAll, sets isSelect2 and
 * stores 2 in the filter type holder, keeping the four flags mutually exclusive.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState

internal class RedundantFilterSelect2(
    private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    private val isSelect: MutableState<Boolean>,
    private val isSelect1: MutableState<Boolean>,
    private val isSelectAll: MutableState<Boolean>,
    private val isSelect2: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(itemSelect2: Boolean) {
        isSelect.value = false
        isSelect1.value = false
        isSelectAll.value = false
        isSelect2.value = true
        filterTypeHolder.value = 2
    }
}
