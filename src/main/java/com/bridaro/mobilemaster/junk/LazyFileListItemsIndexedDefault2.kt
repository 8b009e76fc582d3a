/*
 * Returns null for every index after reading items[p1], which throws when p1 is out of range.
 */
package com.bridaro.mobilemaster.junk

import kotlin.jvm.internal.Lambda

class LazyFileListItemsIndexedDefault2( private val items: List<*>) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        val someItem = items[p1]
        return null
    }
}
