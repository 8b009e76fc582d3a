/*
 * Selects filter option 1. It clears isSelect, isSelect2 and isSelectAll, sets isSelect1 and
 * stores 1 in the filter type holder, keeping the four flags mutually exclusive.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState

internal class RedundantFilterSelect1(
    private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    private val isSelect: MutableState<Boolean>,
    private val isSelect2: MutableState<Boolean>,
    private val isSelectAll: MutableState<Boolean>,
    private val isSelect1: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(itemSelect1: Boolean) {
        isSelect.value = false
        isSelect2.value = false
        isSelectAll.value = false
        isSelect1.value = true
        filterTypeHolder.value = 1
    }
}
