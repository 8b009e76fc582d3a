package com.bridaro.mobilemaster.junk.vm

import android.content.Context
import android.os.Environment
import android.os.StatFs
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import java.io.File

/**
 * The storage queries of this package (the top-level functions beside it and [AlbumImgVeoUtils])
 * under the object name their callers use.
 */
object StorageFileUtils {
    suspend fun getImageDateList(context: Context) = getAlbumPhotos(context)
    suspend fun getVideoDateList(context: Context) = getAlbumVideos(context)
    suspend fun getAudioInfoList(context: Context) = getAudios(context)
    suspend fun getDocFileList(context: Context, fileType: Int) = getDocs(context, fileType)
    suspend fun queryFiles(fileType: FileShowType): List<FileInfo> = getAllFilesFromSDCard(fileType)
    suspend fun queryFilesByType(fileType: FileShowType): List<FileInfo> = getAllFilesFromSDCard(fileType)
    suspend fun lastFileListsFromSdcard2() = com.bridaro.mobilemaster.junk.lastFileListsFromSdcard2()

    /** Seconds since the epoch, as text, to "yyyy-MM-dd". */
    fun formatDate(timestamp: String?): String? = AlbumImgVeoUtils.formatDate(timestamp)
    fun formatTime(timestamp: String?): String? = AlbumImgVeoUtils.formatDate(timestamp)

    fun getTotalSize(files: List<FileInfo>): String = AlbumImgVeoUtils.getTotalSize(files)
    fun getTotalSize(path: String): String = FileStorageUtils.formatFileSize(StatFs(path).totalBytes)

    fun isDiskMounted(folder: File) = Environment.getExternalStorageState(folder) == Environment.MEDIA_MOUNTED

    /** The entries of one folder; the show type and sort are the caller's view of them. */
    fun getFileListByPath(path: String, fileShowType: FileShowType, sortType: Int): MutableList<FileInfo> =
        File(path).listFiles()?.map { AlbumImgVeoUtils.createFileInfo(it) }?.toMutableList() ?: mutableListOf()

    /** One walk of [root]: large files, redundant candidates, recent files and file hashes. */
    fun extractFileInfoLists(
        root: String,
        large: MutableList<FileInfo>,
        redundant: MutableList<FileInfo>,
        recent: MutableList<FileInfo>,
        byHash: MutableMap<String, MutableList<FileInfo>>
    ) {
        val photos = ArrayList<FileInfo>(); val docs = ArrayList<FileInfo>(); val videos = ArrayList<FileInfo>()
        val duplicates = LinkedHashMap<String, MutableList<FileInfo>>()
        AlbumImgVeoUtils.scanAll(root, photos, docs, videos, duplicates)
        large.addAll(photos); redundant.addAll(docs); recent.addAll(videos); byHash.putAll(duplicates)
    }
}

/** Seconds since the epoch, as text, to "yyyy-MM-dd" (the name the device screens import). */
fun formatDate(timestamp: String?): String? = AlbumImgVeoUtils.formatDate(timestamp)
