/*
 * Matches a FileInfo whose absolutePath equals that of any entry in toRemove; an empty toRemove
 * matches nothing.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

class RemoveItemsPredicate1(private val toRemove: List<FileInfo>) : (FileInfo) -> Boolean {
    override fun invoke(fileToRemove: FileInfo): Boolean = toRemove.any { it.absolutePath == fileToRemove.absolutePath }
}
