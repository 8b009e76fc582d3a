/*
 * Gives the content type for each index of the file list, and that type is null for every index.
 */
package com.bridaro.mobilemaster.device.doczip

class FileListItemKeyLambda(private val items: List<Pair<String, Boolean>>) {
    operator fun invoke(index: Int): Any? {
        val items1 = items
        items1[index]
        // items use no content type
        return null
    }
}
