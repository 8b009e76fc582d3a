/*
 * Gets and sets the fileName of a FileInfo.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object RedundantNameAccessor2 {
    fun get(file: FileInfo): String {
        return file.fileName
    }

    fun set(file: FileInfo, value: Any?) {
        // A null or non-String value makes this cast throw.
        file.fileName = value as String
    }
}
