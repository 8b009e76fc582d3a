/*
 * Builds a callback that sets the expanded flag of one entry in the observed file list. It copies
 * the list, puts the copy() of the entry at indexRoot back with expanded set to p1, and hands the
 * new list to the view model's postDocList.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class LazyFileListExpandToggle (
    private val listDocState: Ref.ObjectRef<State<List<FileInfo>>>, /* = kotlin.jvm.internal.Ref.ObjectRef<State<kotlin.collections.List<FileInfo>>> */
    private val indexRoot: Int,
    private val mViewModel: Ref.ObjectRef<FileManagerViewModel> /* = kotlin.jvm.internal.Ref.ObjectRef<FileManagerViewModel> */,
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        val newProductList = listDocState.element.value.toMutableList()
        // An index past the end of the list does nothing.
        if (indexRoot < newProductList.size) {
            newProductList[indexRoot] = run {
                val newItem = newProductList[indexRoot]
                val newItem2 = newItem.copy()
                newItem2.expanded = p1
                newItem2
            }
            mViewModel.element.postDocList(newProductList)
        }
    }
}
