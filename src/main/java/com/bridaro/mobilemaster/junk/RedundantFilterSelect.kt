/*
 * Selects filter option 0. It clears isSelect1, isSelect2 and isSelectAll, sets isSelect and
 * stores 0 in the filter type holder. Sibling handlers store -1, 1 and 2 the same way.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState

internal class RedundantFilterSelect(
    private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    private val isSelect1: MutableState<Boolean>,
    private val isSelect2: MutableState<Boolean>,
    private val isSelectAll: MutableState<Boolean>,
    private val isSelect: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(itemSelect: Boolean) {
        isSelect1.value = false
        isSelect2.value = false
        isSelectAll.value = false
        isSelect.value = true
        filterTypeHolder.value = 0
    }
}
