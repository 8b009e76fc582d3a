/*
 * Holds the file lists shown by the junk screens, and loads, sorts and publishes them through one
 * LiveData. getFileListForType runs on an IO coroutine and picks a source by FileShowType: the
 * mounted volumes under /storage/, the shared companion caches, or the type's own getListData. It
 * then hands the result to getDocListSort, which sorts a copy and posts it to _docList. The
 * companion's cached lists are shared by every instance, and an empty one starts cacheRefresh but
 * is returned empty for that call. The rename helpers change FileInfo objects in place, so every
 * list holding the same objects sees the new names.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Comparator
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class FileManagerViewModel : ViewModel() {
    companion object {

        /**
         * Matches each file's fileExtension exactly against fixed lists: 1 keeps images, 2 audio,
         * 3 video, and 4 everything that is in none of the three. The match is case-sensitive, so
         * an extension of "JPG" is kept by 4, not by 1. Categories 1 to 4 return a new list, while
         * any other value returns the very list object that was passed in.
         */
        fun filterByType(mContext: Context, files: MutableList<FileInfo>, category: Int): MutableList<FileInfo> {
            val images = listOf("jpg", "jpeg", "png", "gif")
            val videos = listOf("mp4", "avi", "mkv", "mov")
            val audios = listOf("mp3", "wav", "aac", "flac")
            return when (category) {
                1 -> {
                    // 过滤图片
                    files.filter {  images.contains(it.fileExtension) }.toMutableList()
                }
                2 -> {
                    // 过滤音频
                    files.filter { audios.contains(it.fileExtension) }.toMutableList()
                }
                3 -> {
                    // 过滤视频
                    files.filter {
                         videos.contains(it.fileExtension) }.toMutableList()
                }
                4 -> {
                    // 过滤其他文件：非图片、非视频、非音频
                    val excludeExtensions = listOf(
                        "jpg", "jpeg", "png", "gif",       // 图片
                        "mp3", "wav", "aac", "flac",       // 音频
                        "mp4", "avi", "mkv", "mov"         // 视频
                    )
                    files.filter { !excludeExtensions.contains(it.fileExtension) }.toMutableList()
                }
                else -> {
                    // 默认返回全部
                    files
                }
            }
        }
        /**
         * Shared by every instance through the companion; getFileListForType returns these lists
         * as they stand, so a caller gets whatever they hold at that moment.
         */
        var cachedImageFiles = mutableListOf<FileInfo>()
        var cachedVideoFiles = mutableListOf<FileInfo>()
        var cachedAudioFiles = mutableListOf<FileInfo>()
        var cachedDocFiles = mutableListOf<FileInfo>()

        /**
         * This returns at once while the scan runs in the background. Readers keep seeing the old
         * lists until it finishes.
         */
        fun cacheRefresh(){
            FileStorageUtils.launchCoroutineWithDefaults(dispatcher = Dispatchers.IO) {
                CacheRefreshTask.run()
            }
        }

        /**
         * For each folder in currentFolderFiles, finds the selected entry whose path equals one of
         * that folder's children and renames the selected entry, not the child. The new path is
         * the child's path up to its last "/" plus the separator and newName, so "/a/b/x.jpg" with
         * "y.jpg" gives "/a/b/y.jpg". Clearing checked takes the entry out of the selection.
         */
        fun renameFolderChildren(newName: String,selectedFiles: MutableList<FileInfo>, currentFolderFiles: MutableList<FileInfo>) {
            for (fileInfo in currentFolderFiles) {
                for (folderChild in fileInfo.folderChildren) {
                    val existingFileInfo = selectedFiles.find {
                        it.absolutePath == folderChild.absolutePath
                    }
                    existingFileInfo?.apply {
                        fileName = newName
                        absolutePath = folderChild.absolutePath.substringBeforeLast("/") + File.separator + newName
                        checked = false
                    }
                }
            }
        }

        /**
         * Renames in place every entry of currentFolderFiles whose path appears in selectedFiles,
         * building the new path the same way as renameFolderChildren. Returns the index of the
         * last match, or -1 when nothing matched; with matches at 1 and 4 it returns 4.
         */
        fun renameAndFindIndex(newName: String, selectedFiles: MutableList<FileInfo>, currentFolderFiles: MutableList<FileInfo>): Int {
            var indexFound = -1

            currentFolderFiles.forEachIndexed { index, folderChild ->
                val existingFileInfo = selectedFiles.any {
                    it.absolutePath == folderChild.absolutePath
                }
                if (existingFileInfo) {
                    folderChild.apply {
                        fileName = newName
                        absolutePath = folderChild.absolutePath.substringBeforeLast("/") + File.separator + newName
                        checked = false
                    }
                    indexFound = index
                }
            }

            return indexFound // 返回处理后的索引
        }
    }



    /**
     * Every loader here writes to this one LiveData, so the latest post replaces the list
     * whichever screen asked for it.
     */
    private val _docList = MutableLiveData<List<FileInfo>>()
    val docListData : LiveData<List<FileInfo>> = _docList
    // The same list under the names the junk pieces use.
    val docListLive get() = _docList
    val docListLiveData get() = _docList
    val resultLiveData get() = _docList
    val fileListData get() = _docList

    var audioInfoListNew = mutableListOf<FileInfo>()

    val isHideLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


      /**
       * Sorts each entry's folderChildren in place in descending order: by fileName for 0, size
       * for 1 and time for 2. Any other sortType leaves the children as they are, and the
       * top-level order is kept. Because the children are sorted in place, the caller's FileInfo
       * objects change too. Both SDK branches give the same descending order.
       */
      fun getDocListSortForReduant(mContext: Context, audioInfoList: MutableList<FileInfo>, sortType: Int): MutableList<FileInfo>? {
        SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        var audioInfoListNew = mutableListOf<FileInfo>()

        audioInfoList.forEachIndexed { index, mediaFile ->

            when (sortType) {
                0 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mediaFile.folderChildren.sortByDescending {
                            it.fileName
                        }
                    } else {
                        mediaFile.folderChildren.sortWith { fileInfo1, fileInfo2 -> fileInfo2.fileName.compareTo(fileInfo1.fileName) }
                    }
                    //排序名字
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mediaFile.folderChildren.sortByDescending {
                            it.fileName
                        }
                    }
                }
                1 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mediaFile.folderChildren.sortByDescending {
                            it.size
                        }
                    } else {
                        mediaFile.folderChildren.sortWith { fileInfo1, fileInfo2 -> java.lang.Long.compare(fileInfo2.size, fileInfo1.size) }
                    }
                }
                2 -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mediaFile.folderChildren.sortByDescending {
                            it.time
                        }
                    } else {
                        mediaFile.folderChildren.sortWith(Collections.reverseOrder(Comparator { o1: FileInfo, o2: FileInfo -> java.lang.Long.compare(o1.time, o2.time) }))
                    }
                }
            }

        }


        LogUtil.logDebug("_docList.value = audioInfoListNew.toMutableList()")
        audioInfoListNew.addAll(audioInfoList)
        // setValue has to run on the main thread, so the copy goes through a main-looper Handler
        // and the method returns before observers see it.
        android.os.Handler(Looper.getMainLooper()).post {
            _docList.value = audioInfoListNew.toMutableList()
        }
        return audioInfoListNew
    }

    /**
     * Both wrappers pass a copy of the input list, so the caller's top-level order is left alone;
     * sortFolderChildren still reorders each entry's children.
     */
    fun sortFolderChildren(context: Context, list: List<FileInfo>, sortType: Int) = getDocListSortForReduant(context, list.toMutableList(), sortType)!!
    fun sortFiles(context: Context, list: List<FileInfo>, sortType: Int) = getDocListSort(context, list.toMutableList(), sortType)

    /**
     * Sorts a copy in descending order by fileName (0), size (1) or time (2), and any other
     * sortType keeps the input order. It uses postValue, so it can be called from the IO coroutine
     * in getFileListForType.
     */
    fun getDocListSort(mContext: Context, audioInfoList: MutableList<FileInfo>,sortType:Int): MutableList<FileInfo> {
        val filesSorted = audioInfoList.toMutableList()
            try {
                when (sortType) {
                    0->        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            filesSorted?.sortByDescending {
                                it.fileName
                            }
                        } else {
                            filesSorted.sortWith { fileInfo1, fileInfo2 -> fileInfo2.fileName.compareTo(fileInfo1.fileName) }
                        }
                    1->        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            filesSorted?.sortByDescending {
                                it.size
                            }
                        } else {
                            filesSorted.sortWith { fileInfo1, fileInfo2 -> java.lang.Long.compare(fileInfo2.size, fileInfo1.size) }
                        }
                    2->        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            filesSorted?.sortByDescending {
                                it.time
                            }
                        } else {
                            filesSorted.sortWith(java.util.Collections.reverseOrder(Comparator { o1: FileInfo, o2: FileInfo -> java.lang.Long.compare(o1.time, o2.time) }))
                        }
                }
            } catch (_: NoClassDefFoundError) {

            } catch (_: java.lang.Exception) {

            }
        // Reached even when sorting threw, since both catch blocks swallow the error; the copy is
        // then posted in whatever order it holds.
        val data = mutableListOf<FileInfo>()
        data.addAll(filesSorted.toMutableList())
        _docList.postValue(data)

        return data
    }
    fun postDocList(data: List<FileInfo>){
        _docList.postValue(data.toMutableList())
    }



    /**
     * dataType becomes the sortType for each volume's children, while sortType orders the final
     * list in getDocListSort.
     */
    fun getFileListForType(
        mContext: Context,
        fileType: FileShowType,
        dataType: Int,
        sortType: Int
    ) {
        var startTime = System.currentTimeMillis()
        // All loading runs on an IO coroutine, so the method returns at once and results arrive
        // only through _docList.
        FileStorageUtils.launchCoroutineWithDefaults(dispatcher = Dispatchers.IO) {
            var data: MutableList<FileInfo>? =
                    when (fileType) {
                        FileShowType.SHOW_FILE_TYPE_STORAGE -> {
                            var temp = mutableListOf<FileInfo>()
                            // Restarting the clock here means the timing check below measures only
                            // the volume scan for this branch, while the other branches measure
                            // from before the launch.
                            startTime = System.currentTimeMillis()
                            // Lists each entry under /storage/ that StorageFileUtils.isDiskMounted
                            // accepts; a null listFiles result gives no volumes.
                            val folders = File("/storage/").listFiles()?.filter { folder -> StorageFileUtils.isDiskMounted(folder)  } ?: emptyList()
                                folders.forEach { fileInfo ->
                                    temp.add(
                                        FileInfo(
                                            fileInfo.name,
                                            fileName = fileInfo.name,
                                            isFile = false,
                                            sizeStr = StorageFileUtils.getTotalSize(fileInfo.path),
                                            folderChildren = StorageFileUtils.getFileListByPath(fileInfo.path, fileShowType = FileShowType.SHOW_FILE_TYPE_WELCOME, sortType = dataType)
                                        )
                                    )
                                }

                                // 对所有路径进行排序后返回
                                var separatePhone = mutableListOf<FileInfo>()
                                var value = 0
                                // After sorting by child count, at most 40 entries with isUsb set
                                // are kept and placed first, followed by every non-USB entry in
                                // the same order. For example, A (USB, 5 children), B (not USB,
                                // 10) and C (USB, 2) give [A, C, B]. value counts the USB entries
                                // kept so far as the filter runs through the list in order.
                                separatePhone = temp.sortedByDescending { it.folderChildren.size }.filter {
                                    (value < 40f && it.isUsb).apply {
                                        if (this) {
                                            value++
                                        }
                                    }
                                }.toMutableList()

                                if (separatePhone.isNotEmpty()) {
                                    var pio =
                                        temp.sortedByDescending { it.folderChildren.size }.filter { !it.isUsb }
                                            .toMutableList()
                                    (separatePhone.plus(pio)).toMutableList()
                                } else {
                                    // With no USB entries, the volumes keep the order listFiles
                                    // returned and are not sorted by child count.
                                    temp.toMutableList()
                                }

                        }
                        FileShowType.SHOW_FILE_TYPE_TOP_IMAGES -> {
                            // cacheRefresh returns at once, so an empty cache comes back empty on
                            // this call and only later calls see the refreshed lists.
                            if (cachedImageFiles.isEmpty()){
                                cacheRefresh()
                            }
                            cachedImageFiles
                        }
                        FileShowType.SHOW_FILE_TYPE_TOP_VIDEOS -> {

                            if (cachedVideoFiles.isEmpty()){
                                cacheRefresh()
                            }
                            cachedVideoFiles

                        }
                        FileShowType.SHOW_FILE_TYPE_TOP_AUDIOS -> {

                            if (cachedAudioFiles.isEmpty()) {
                                cacheRefresh()
                            }
                            cachedAudioFiles

                        }
                        FileShowType.SHOW_FILE_TYPE_TOP_DOCUMENTS -> {


                            if (cachedDocFiles.isEmpty()) {
                                cacheRefresh()
                            }
                            cachedDocFiles
                        }
                        else -> {
                            // getListData may give null, which leaves data null so that nothing is
                            // posted.
                            fileType.getListData(mContext)
                        }
                    }?.toMutableList()

            val now = System.currentTimeMillis()

            // If loading took under 550 ms, the IO thread spins for 200 ms before posting, so a
            // 100 ms load posts about 300 ms after the clock started.
            if (now - startTime < 550) {
                // 直接替代 delay
                while (System.currentTimeMillis() - now < 200) {

                }
            }

            data?.let {
                getDocListSort(mContext, it, sortType)
                if (fileType == FileShowType.SHOW_FILE_TYPE_STORAGE){
                     // This is a second post for the storage view, with the flattened lists from
                     // StorageFileUtils.lastFileListsFromSdcard2. postValue keeps only the latest
                     // pending value, so if both posts land before the main thread dispatches,
                     // observers may see only this list.
                     postDocList(StorageFileUtils.lastFileListsFromSdcard2().flatten())
                }
            }

        }

    }

}
