package com.bridaro.mobilemaster.utils

/** Size of one storage volume in bytes; 0 when it could not be read. */
class SdCardInfo {
    var totalBytes: Long = 0L
    var freeBytes: Long = 0L
}
