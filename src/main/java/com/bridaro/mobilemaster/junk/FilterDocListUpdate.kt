/*
 * Publishes docListSort to the model's fileListData as a fresh mutable copy, leaving docListSort
 * itself unshared.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal class FilterDocListUpdate(private val model: FileManagerViewModel, private val docListSort: List<FileInfo>) {
    fun run() {
        model.fileListData.value = docListSort.toMutableList()
    }
}
