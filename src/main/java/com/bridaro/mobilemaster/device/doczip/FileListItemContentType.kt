/*
 * Content type lookup for the lazy list; it reads the item at idx, then returns null.
 */
package com.bridaro.mobilemaster.device.doczip

internal class FileListItemContentType(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        items[idx]
        return null
    }
}
