package com.bridaro.mobilemaster.junk

// Default content type for itemsIndexed: touches the item, yields no type.
class ItemsIndexedKey(
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * An out-of-range index throws here. Null gives every item one shared content type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
