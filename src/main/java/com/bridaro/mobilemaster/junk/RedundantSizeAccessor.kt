/*
 * Gets and sets the size of a FileInfo.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object RedundantSizeAccessor {
    fun get(file: FileInfo): Long {
        return file.size
    }

    fun set(file: FileInfo, s: Any?) {
        // Takes any Number; toLong drops fractions, so 7.5 stores 7.
        file.size = (s as Number).toLong()
    }
}
