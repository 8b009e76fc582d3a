/*
 * Walks the whole external storage tree through AlbumImgVeoUtils.scanDirectory, which fills a flat
 * file list and a map of files grouped by a string key. The requested FileShowType then shapes the
 * result: duplicate mode appends one summary entry per key with more than one file, and redundant
 * mode returns three category folders instead of the flat list. Any other type returns the scanned
 * list as it is. Everything runs on the IO dispatcher.
 */
package com.bridaro.mobilemaster.junk.vm

import android.os.Environment

import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.modelbean.FileInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

public suspend fun getAllFilesFromSDCard(fileType: FileShowType = FileShowType.ALL_FILE): ArrayList<FileInfo> =
    withContext(Dispatchers.IO) {
    val fileList = ArrayList<FileInfo>()
    // The linked map keeps keys in insertion order, so the duplicate groups come out in the order
    // scanDirectory first met them.
    val duplicateMap = linkedMapOf<String, ArrayList<FileInfo>>()

    AlbumImgVeoUtils.scanDirectory(
        Environment.getExternalStorageDirectory().absolutePath,
        fileList, fileType, duplicateMap
    )

    // Only keys holding two or more files count as duplicates; Map.filter returns a LinkedHashMap,
    // so the order is kept.
    val duplicateFileMap = duplicateMap.filter { it.value.size > 1 }
    //扫描重复文件
    val dupNum = duplicateFileMap.size

    // Group entries are appended after whatever scanDirectory already placed in fileList, so the
    // result holds both.
    if (fileType == FileShowType.DUPLICATE_FILE) {
        for ((hash, files) in duplicateFileMap) {
            // Example: three files of 10, 20 and 30 bytes give size 60 and sizeStr "3"; name and
            // times come from the first file.
            var size = 0L
            var selectNum: String
            var time: Long
            var dateModify: String
            var fileName: String
            files.forEach {
                size += it.size
            }
            selectNum = files.size.toString()
            fileName = files.first().fileName
            time = files.first().time
            dateModify = files.first().dateModify
            // The group's key becomes its absolutePath, and its files are copied into a new list
            // as children.
            fileList.add(
                FileInfo(
                    fileName,
                    absolutePath = hash,
                    fileName = fileName,
                    dateModify = dateModify,
                    size = size,
                    time = time,
                    isChecked = false,
                    folderChildren = ArrayList(files),
                    sizeStr = selectNum
                )
            )
        }
    }

    if (fileType == FileShowType.REDUNDANT_FILE) {

        val folderList = ArrayList<FileInfo>()

        val apkFolder = ArrayList<FileInfo>()
        val downloadFolder = ArrayList<FileInfo>()
        val screenShotFolder = ArrayList<FileInfo>()

        // Iterating from the end puts each category's files in reverse scan order.
        for (i in fileList.size - 1 downTo 0) {
            val fileInfo = fileList[i]

            // 一个文件可同时归入多个分类
            if (fileInfo.absolutePath.contains("/Download/")) {
                downloadFolder.add(fileInfo)
            }

            // Only a direct parent named exactly "Screenshots", case-sensitive, qualifies; a file
            // with no parent gives null, which does not equal the name.
            if (File(fileInfo.absolutePath).parentFile?.name.equals("Screenshots")) {
                screenShotFolder.add(fileInfo)
            }

            if (fileInfo.absolutePath.endsWith(".apk")) {
                apkFolder.add(fileInfo)
            }

        }
        // Here sizeStr carries the total size, while duplicate groups carry a file
        // count.
        val showSizeApk = AlbumImgVeoUtils.getTotalSize(apkFolder)
        // All three folders are added even when empty, always in the order APKS, Downloads,
        // Screenshots.
        folderList.add(
            FileInfo(
                "APKS",
                folderChildren = apkFolder,
                sizeStr = showSizeApk
            )
        )
        val showSizeDw = AlbumImgVeoUtils.getTotalSize(downloadFolder)
        folderList.add(
            FileInfo(
                "Downloads",
                folderChildren = downloadFolder,
                sizeStr = showSizeDw
            )
        )
        val showSizeSs = AlbumImgVeoUtils.getTotalSize(screenShotFolder)
        folderList.add(
            FileInfo(
                "Screenshots",
                folderChildren = screenShotFolder,
                sizeStr = showSizeSs
            )
        )
        // Redundant mode returns only the category folders and drops the flat scan list.
        return@withContext folderList
    }

    fileList
}
