/*
 * Gets and sets the size of a FileInfo.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object DocSizeAccessor {
    fun get(file: FileInfo): Long {
        return file.size
    }

    fun set(file: FileInfo, value: Any?) {
        // Any Number is accepted; toLong truncates fractions, so 2.9 stores 2.
        file.size = (value as Number).toLong()
    }
}
