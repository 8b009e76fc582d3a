/*
 * Gets and sets the fileName of a FileInfo.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.modelbean.FileInfo

internal object DocNameAccessor {
    fun get(file: FileInfo): String {
        return file.fileName
    }

    fun set(file: FileInfo, value: Any?) {
        // Throws if value is null or not a String.
        file.fileName = value as String
    }
}
