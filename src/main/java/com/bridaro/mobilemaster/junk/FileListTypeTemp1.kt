/*
 * Returns the file list that StorageFileUtils.queryFiles produces for the requested show type.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.modelbean.FileInfo

suspend fun fileListTypeTemp1(fileType: FileShowType):List<FileInfo>{
        return StorageFileUtils.queryFiles(fileType)
    }
