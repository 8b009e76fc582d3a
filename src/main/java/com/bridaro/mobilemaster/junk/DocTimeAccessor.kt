/*
 * Reads a FileInfo's time; there is no setter here.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object DocTimeAccessor {
    fun get(file: FileInfo): Long {
        return file.time
    }
}
