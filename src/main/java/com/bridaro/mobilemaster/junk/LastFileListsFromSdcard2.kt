/*
 * Scans external storage through StorageFileUtils.extractFileInfoLists, which fills image, video
 * and music lists and a map of grouped files. It then builds folder summaries from that map and
 * three fixed groups from the video list. The result holds four lists in this order: images, the
 * APKS/Downloads/Screenshots groups, the folder summaries, and music.
 */
package com.bridaro.mobilemaster.junk

import android.os.Environment
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.modelbean.FileInfo
import java.io.File

suspend fun lastFileListsFromSdcard2(): MutableList<MutableList<FileInfo>> {
        val myFiles = mutableListOf<FileInfo>()
        val myMusic = mutableListOf<FileInfo>()
        val myImageFiles = mutableListOf<FileInfo>()
        val myVideoFiles = mutableListOf<FileInfo>()

        val folders_add = mutableMapOf<String, MutableList<FileInfo>>()
        val root = Environment.getExternalStorageDirectory().absolutePath

        StorageFileUtils.extractFileInfoLists(
            root,
            myImageFiles,
            myVideoFiles,
            myMusic,
            folders_add
        )

        val folders_new = mutableMapOf<String, MutableList<FileInfo>>()
        // Only groups holding more than one file become folder summaries; single-file groups are
        // dropped.
        folders_add.forEach { (k, v) ->
            if (v.size > 1) {
                folders_new.put(k, v)
            }
        }


        folders_new.entries.forEach { dir ->
            val key = dir.key
            var size = 0L
            dir.value.forEach { fileInfo ->
                size += fileInfo.size
            }
            // Each summary takes its name, date and time from the group's first file, sums the
            // sizes into size and puts the file count in sizeStr. For example, three files of 10,
            // 20 and 30 bytes give size 60 and sizeStr "3".
            myFiles.add(
                FileInfo(
                    dir.value.first().fileName,
                    absolutePath = key,
                    fileName = dir.value.first().fileName,
                    dateModify = dir.value.first().dateModify,
                    time = dir.value.first().time,
                    size = size,
                    sizeStr = dir.value.size.toString(),
                    folderChildren = dir.value.toMutableList()
                )
            )
        }


        val folderTopList = mutableListOf<FileInfo>()
        val folderApkList = mutableListOf<FileInfo>()
        val folderDownloadList = mutableListOf<FileInfo>()
        val folderScreenShots = mutableListOf<FileInfo>()

        // Walks myVideoFiles in reverse order, and one file can join several groups: a path
        // containing /Download/ whose parent folder is named Screenshots lands in both. Both name
        // checks are case-sensitive.
        myVideoFiles.reversed().forEachIndexed { index, fileInfo ->

            if (fileInfo.absolutePath.contains("/Download/", false)) {
                folderDownloadList.add(fileInfo)
            }
            val parent = File(fileInfo.absolutePath).parentFile
            if (parent?.name.equals("Screenshots", false)) {
                folderScreenShots.add(fileInfo)
            }
            if (fileInfo.absolutePath.endsWith(".apk")) {
                folderApkList.add(fileInfo)
            }
        }
        //APKS 文件夹
        folderTopList.add(
            FileInfo(
                "APKS",
                folderChildren = folderApkList,
                sizeStr = StorageFileUtils.getTotalSize(folderApkList),
                isFile = false
            )
        )

        folderTopList.add(
            FileInfo(
                "Downloads",
                folderChildren = folderDownloadList,
                sizeStr = StorageFileUtils.getTotalSize(folderDownloadList),
                isFile = false
            )
        )

        folderTopList.add(
            FileInfo(
                "Screenshots",
                folderChildren = folderScreenShots,
                sizeStr = StorageFileUtils.getTotalSize(folderScreenShots),
                isFile = false
            )
        )


        return mutableListOf(myImageFiles, folderTopList, myFiles, myMusic)
    }
