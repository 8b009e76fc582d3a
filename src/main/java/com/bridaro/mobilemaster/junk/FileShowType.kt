package com.bridaro.mobilemaster.junk

import android.content.Context
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.modelbean.FileInfo

/**
 * What a file list shows. The junk categories travel between screens as their ordinal (extra
 * "type"); the SHOW_FILE_TYPE_* values are the file-manager views of [FileManagerViewModel].
 */
enum class FileShowType {
    ALL_FILE,
    DUPLICATE_FILE,
    LARGE_FILE,
    RECENT_FILE,
    REDUNDANT_FILE,
    SHOW_FILE_TYPE_WELCOME,
    SHOW_FILE_TYPE_STORAGE,
    SHOW_FILE_TYPE_TOP_IMAGES,
    SHOW_FILE_TYPE_TOP_VIDEOS,
    SHOW_FILE_TYPE_TOP_AUDIOS,
    SHOW_FILE_TYPE_TOP_DOCUMENTS;

    /** The files of this type found in the device's storage. */
    suspend fun getListData(context: Context): List<FileInfo> = StorageFileUtils.queryFiles(this)
}
