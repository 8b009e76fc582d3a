/*
 * Orders FileInfo by size descending: sizes 10 and 40 yield positive, placing 40 first.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object DocSizeDescComparator {
    operator fun invoke(docInfo1: FileInfo, docInfo2: FileInfo): Int {
        val t1 = docInfo1.size
        val t2 = docInfo2.size

        return (t2.compareTo(t1))
    }
}
