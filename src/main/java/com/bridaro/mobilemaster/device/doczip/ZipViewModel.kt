/*
 * Scans the external MediaStore files table for archive files and publishes them, sorted, through
 * LiveData. getAudioList runs the query on the IO dispatcher and turns each matching row into an
 * AudioInfo. It then switches to the main dispatcher to sort the result with getAudioListSort and
 * store it in audioListData. audioListDataView is the same LiveData object, so observers of either
 * one see the same updates. The sort mode given to getAudioList goes unchanged to the comparator.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.utils.FileStorageUtils
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZipViewModel : ViewModel() {

    /**
     * Holds the latest sorted archive list. It is written both by postValue inside
     * getAudioListSort and by direct assignment on the main thread.
     */
    val audioListData = MutableLiveData<List<AudioInfo>>()
    val audioListDataView: MutableLiveData<List<AudioInfo>> = audioListData

    fun getAudioList(mContext: Context, type: Int) {

        GlobalScope.launch() {
            // The query and the row loop run on Dispatchers.IO, and the block's last expression,
            // theList, becomes zipLists.
            val zipLists = withContext(Dispatchers.IO) {
                val theList: MutableList<AudioInfo> = mutableListOf()
                // 使用MediaStore.Files.getContentUri获取所有类型的文件
                val queryUri = MediaStore.Files.getContentUri("external")

                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATE_MODIFIED
                )

                // 不设筛选条件，查询全部文件
                val selection = null

                // Declared outside the try so that finally can close it even when query or a
                // column lookup throws.
                var cursor: Cursor? = null
                // Any exception while querying or reading rows is only printed. Rows already added
                // to theList are still returned, so a failure midway yields a partial list rather
                // than nothing.
                try {
                    // 执行查询
                    cursor = mContext.contentResolver.query(
                        queryUri,
                        projection,
                        selection,
                        null,
                        null
                    )
                    // query may return null, and then the list stays empty.
                    if (cursor != null) {
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // column, and the catch below turns that into an empty result.
                        val idColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                        val pathColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                        val sizeColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                        val dateColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)

                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(idColumn)
                            // DATA can be null for some rows. Such rows are skipped and the scan
                            // goes on with the next row.
                            val path = cursor.getString(pathColumn) ?: continue
                            val size = cursor.getLong(sizeColumn)
                            val dateModified = cursor.getLong(dateColumn)
                            // Both dateModified and lastTimestamp read DATE_MODIFIED, which
                            // MediaStore stores in seconds since the epoch. lastTimestamp goes
                            // into AudioInfo as the raw number.
                            val lastTimestamp = cursor.getLong(dateColumn)

                            // The check is case-sensitive and looks only at the end of the path,
                            // so "backup.tar.gz" passes through ".gz" while "BACKUP.ZIP" is
                            // skipped.
                            if (
                                !(path.endsWith(".zip")
                                        || path.endsWith(".rar")
                                        || path.endsWith(".tar")
                                        || path.endsWith(".7z")
                                        || path.endsWith(".gz")
                                        ))
                                continue

                            // If formatTime returns null for the seconds string, the current time
                            // in milliseconds is formatted instead.
                            val modifiedTime = dateModified.toString()
                            val last = modifiedTime.let {
                                StorageFileUtils.formatTime(it)
                            } ?: StorageFileUtils.formatTime(
                                System.currentTimeMillis().toString()
                            )
                            // The content URI appends the row id to the external files URI, so id
                            // 42 gives that URI ending in "/42".
                            theList.add(
                                AudioInfo(
                                    id,
                                    File(path).name,
                                    null,
                                    null,
                                    path,
                                    last.toString(),
                                    path,
                                    FileStorageUtils.formatFileSize(size),
                                    ContentUris.withAppendedId(
                                        MediaStore.Files.getContentUri("external"),
                                        id
                                    ),
                                    size,
                                    lastTimestamp,
                                    0,
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                theList
            }
            // Sorting and publishing happen on the main thread, only after the IO block has
            // returned.
            withContext(Dispatchers.Main) {
                val sortAudioList = getAudioListSort(mContext, zipLists, type).toList()
                audioListData.value = sortAudioList
            }
        }
    }


    /**
     * Returns audioInfoList sorted by type: 0 sorts by title text ascending, 1 by dateLong newest
     * first, and 2 by sizeLong largest first. sortedWith is stable, so items that compare equal
     * keep their query order.
     */
    fun getAudioListSort(mContext: Context, audioInfoList: List<AudioInfo>, type: Int): List<AudioInfo> {
        val diDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val listData = audioInfoList.sortedWith(Comparator<AudioInfo> { audioInfo1, audioInfo2 ->
            var ret = -1
            when (type) {
                0 -> {
                    try {
                        // String.compareTo is ordinal and case-sensitive, so "Zip.zip" sorts
                        // before "archive.zip", and a null title compares as the text "null".
                        ret = audioInfo1.title.toString().compareTo(audioInfo2.title.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                1 -> {
                    ret = 0
                    try {
                        // The arguments are swapped so that larger timestamps come first, for
                        // example 1700 before 1600.
                        ret = audioInfo2.dateLong.compareTo(audioInfo1.dateLong)
                    } catch (e: ParseException) {
                    }
                }

                2 -> {
                    // The arguments are swapped the same way, so a 5 MB archive comes before a 1
                    // MB one.
                    ret = audioInfo2.sizeLong.compareTo(audioInfo1.sizeLong)
                }
            }
            ret
        })
        // postValue lets this method publish the list from any thread, in addition to returning
        // it.
        audioListData.postValue(listData.toList())
        return listData
    }



}
