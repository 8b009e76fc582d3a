/*
 * Expression-bodied wrapper returning StorageFileUtils.queryFiles results for the given show type.
 */
package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.junk.vm.StorageFileUtils

suspend fun fileListTypeTemp2(fileType: FileShowType) =
    StorageFileUtils.queryFiles(fileType)
