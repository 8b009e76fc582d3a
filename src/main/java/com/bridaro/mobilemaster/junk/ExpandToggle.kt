/*
 * Toggles a group's expansion by copying the list, replacing the entry at indexRoot with a copy
 * carrying the new isExpanded value, and posting that list to the view model.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo

class ExpandToggle(
    private val listDocState: State<List<FileInfo>>,
    private val indexRoot: Int,
    private val mViewModel: FileManagerViewModel
) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        val listCopy = listDocState.value.toMutableList()
        val listItem = listCopy[indexRoot].copy()
        listItem.isExpanded = isExpanded
        listCopy[indexRoot] = listItem
        mViewModel.postDocList(listCopy)
    }
}
