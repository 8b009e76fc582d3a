/*
 * Orders FileInfo by fileName descending, so "b" precedes "a", case-sensitively.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object DocNameDescComparator {
    operator fun invoke(t1: FileInfo, t2: FileInfo): Int {
        return (t2.fileName.compareTo(t1.fileName))
    }
}
