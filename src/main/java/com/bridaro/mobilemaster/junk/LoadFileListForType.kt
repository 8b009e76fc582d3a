/*
 * Loads the file list for one FileShowType on the IO dispatcher, reusing a static per-type cache
 * in FileManagerViewModel when that cache is non-empty. Deep copies of the list go to the model's
 * audioInfoListNew. The uncopied list is filtered and sorted, and the result is handed to
 * fileListTypeUpdate on the main thread. Types without a branch give an empty list.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.modelbean.FileInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns only after fileListTypeUpdate has run on the main thread; currentMilis is passed to it
 * unchanged.
 */
suspend fun loadFileListForType(
    fileType: FileShowType,
    model: FileManagerViewModel,
    mContext: Context,
    filterType: Int,
    sortType: Int,
    currentMilis: Ref.LongRef
) {
    withContext(Dispatchers.IO) {
        val fileManagerModel = model

        // Each type keeps its loaded list in a static cache; an empty cache triggers a fresh load
        val fileList: MutableList<FileInfo> = when (fileType) {
            FileShowType.DUPLICATE_FILE -> {
                if (FileManagerViewModel.cachedAudioFiles.isEmpty()) {
                    // A fresh result is both stored as the cache and returned, so on this first
                    // load the cache and fileList are one list object.
                    val files = withContext(Dispatchers.IO) {
                        fileListTypeTemp1(fileType) }.toMutableList()
                    FileManagerViewModel.cachedAudioFiles = files
                    files
                } else {
                    // Here a cache hit yields a copy of the cache rather than the cached list
                    // itself.
                    FileManagerViewModel.cachedAudioFiles.toMutableList()
                }
            }

            FileShowType.REDUNDANT_FILE -> {
                if (FileManagerViewModel.cachedDocFiles.isEmpty()) {
                    val files = withContext(Dispatchers.IO) {
                        fileListTypeTemp2(fileType) }.toMutableList()
                    FileManagerViewModel.cachedDocFiles = files
                    files
                } else {
                    FileManagerViewModel.cachedDocFiles.toMutableList()
                }
            }

            FileShowType.LARGE_FILE -> {
                if (FileManagerViewModel.cachedImageFiles.isEmpty()) {
                    val files = withContext(Dispatchers.IO) {
                        fileListTypeTemp3(fileType) }.toMutableList()
                    FileManagerViewModel.cachedImageFiles = files
                    files
                } else {
                    // Unlike the two branches above, a hit here returns the cached list object
                    // itself, not a copy.
                    FileManagerViewModel.cachedImageFiles
                }
            }

            FileShowType.RECENT_FILE -> {
                if (FileManagerViewModel.cachedVideoFiles.isEmpty()) {
                    val files = withContext(Dispatchers.IO) {
                        StorageFileUtils.queryFilesByType(fileType)
                    }.toMutableList()
                    FileManagerViewModel.cachedVideoFiles = files
                    files
                } else {
                    FileManagerViewModel.cachedVideoFiles
                }
            }

            else -> mutableListOf()
        }

        // Deep copy of each item through serialization
        val deepCopiedList = fileList.map { file ->
            val byteArrayOutputStream = ByteArrayOutputStream()
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            // writeObject needs FileInfo and its non-transient fields to be Serializable,
            // otherwise it throws NotSerializableException and the whole load fails.
            objectOutputStream.writeObject(file)
            objectOutputStream.close()

            val byteArray = byteArrayOutputStream.toByteArray()
            val byteArrayInputStream = ByteArrayInputStream(byteArray)
            val objectInputStream = ObjectInputStream(byteArrayInputStream)

            objectInputStream.readObject() as FileInfo
        }

        // The model gets independent copies, while the filtering and sorting below work on the
        // original fileList objects.
        fileManagerModel.audioInfoListNew = deepCopiedList.toMutableList()

        // Filter by type, then sort
        val filteredList = FileManagerViewModel.filterByType(mContext, fileList, filterType)

        // REDUNDANT_FILE lists are ordered by sortFolderChildren; every other type, including the
        // empty fallback, goes through sortFiles.
        val finalList = if (fileType == FileShowType.REDUNDANT_FILE) {
            fileManagerModel.sortFolderChildren(mContext, filteredList, sortType)
        } else {
            fileManagerModel.sortFiles(mContext, filteredList, sortType)
        }

        // Only the final hand-off switches to the main dispatcher; loading, copying, filtering and
        // sorting all stay on IO.
        withContext(Dispatchers.Main) {
            fileManagerModel.fileListTypeUpdate(
                finalList,
                currentMilis
            )
        }
    }
}
