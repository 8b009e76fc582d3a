/*
 * Reads a FileInfo's time value; no setter is provided.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object RedundantTimeAccessor {
    fun get(file: FileInfo): Long {
        return file.time
    }
}
