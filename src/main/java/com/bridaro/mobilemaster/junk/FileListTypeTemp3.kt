/*
 * Forwards the show type to StorageFileUtils.queryFiles, exactly as fileListTypeTemp2 does.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.junk.vm.StorageFileUtils

suspend fun fileListTypeTemp3(fileType: FileShowType) =
        StorageFileUtils.queryFiles(fileType)
