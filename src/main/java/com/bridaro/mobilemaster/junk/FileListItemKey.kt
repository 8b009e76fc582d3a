package com.bridaro.mobilemaster.junk

internal class FileListItemKey(
    private val items: List<Pair<String, Boolean>>
) : (Int) -> Any? {
    /**
     * Valid indexes all return null; an index outside the captured list still throws.
     */
    override fun invoke(index: Int): Any? {
        // Every item has the default null content type
        items[index]
        return null
    }
}
