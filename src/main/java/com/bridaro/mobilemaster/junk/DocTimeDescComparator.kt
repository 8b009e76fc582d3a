/*
 * Orders FileInfo by time descending by comparing the second argument's time against the first's.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object DocTimeDescComparator {
    operator fun invoke(docInfo1: FileInfo, docInfo2: FileInfo): Int {
        val t1 = docInfo1.time
        val t2 = docInfo2.time

        return (t2.compareTo(t1))
    }
}
