/*
 * Selects the "all" filter. It clears the other three option flags, sets isSelectAll and stores -1
 * in the filter type holder, so only isSelectAll among the four flags is left true.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState

internal class RedundantFilterAll(
    private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    private val isSelect1: MutableState<Boolean>,
    private val isSelect2: MutableState<Boolean>,
    private val isSelect: MutableState<Boolean>,
    private val isSelectAll: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isSelect: Boolean) {
        isSelect1.value = false
        isSelect2.value = false
        this.isSelect.value = false
        isSelectAll.value = true
        filterTypeHolder.value = -1
    }
}
