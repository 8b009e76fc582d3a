package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

/** Tells whether a file has the same absolute path as one of [toRemove]. */
internal class RemoveItemsFilter(private val toRemove: List<FileInfo>) :
    (FileInfo) -> Boolean {
    override fun invoke(fileToRemove: FileInfo): Boolean {
        // Scans the whole list on each call; an empty list never matches.
        return toRemove.any { itemToReomve -> itemToReomve.absolutePath == fileToRemove.absolutePath }
    }
}
