/*
 * Loads every video from the external media store, newest modification first, and groups them into
 * one DateInfo per formatted date, keeping each clip's duration alongside its content URI and file
 * path. The flow matches the photo query: rows sorted by DATE_MODIFIED descending keep each date
 * contiguous, so a single running group is flushed whenever the date changes and once more at the
 * end. The work runs on the IO dispatcher, and a null cursor gives an empty list.
 */
package com.bridaro.mobilemaster.junk.vm

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

import com.bridaro.mobilemaster.device.DateInfo
import com.bridaro.mobilemaster.device.ImagePhotoInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Query album videos from the media store, grouped by modification date
 */
public suspend fun getAlbumVideos(context: Context): ArrayList<DateInfo> = withContext(Dispatchers.IO) {
    // 创建 用于保存查询到的视频资源 的ArrayList(包含日期)
    val dateAlbumVideoIvList = ArrayList<DateInfo>()
    val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.DATA,
    )
    val sortOrder = "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
    val queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    val cursor = context.contentResolver.query(queryUri, projection, null, null, sortOrder)
    cursor?.use {
        val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
        val dateColumn = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)
        // Duration and data use getColumnIndex, which returns -1 rather than throwing when the
        // column is absent, unlike the id and date lookups above.
        val durationColumn = it.getColumnIndex(MediaStore.Video.Media.DURATION)
        val dataColumn = it.getColumnIndex(MediaStore.Video.Media.DATA)
        var lastDate = ""
        var dateInfo: DateInfo? = null

        while (it.moveToNext()) {
            val id = it.getLong(idColumn)
            // The duration is read as a long and stored as the item's time in both branches below.
            val duration = it.getLong(durationColumn)
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id
            )
            val dateModify = it.getString(dateColumn)
            val data = it.getString(dataColumn)
            // 格式化创建时间
            val date: String? = AlbumImgVeoUtils.formatDate(dateModify) ?: AlbumImgVeoUtils.formatDate("${System.currentTimeMillis()}")

            // The first item of a new date uses named arguments, while later items of the same
            // date use the positional constructor with false as the second argument; both carry
            // the same URI, duration and path.
            if (date != lastDate) {
                if (dateInfo != null) {
                    dateAlbumVideoIvList.add(dateInfo!!)
                }
                lastDate = date.toString()
                dateInfo = if (date != null) {
                    DateInfo(false, date, arrayListOf(
                        ImagePhotoInfo(
                            paths = contentUri.toString(),
                            time = duration,
                            abspath = data.toString()
                        )
                    ))
                } else null
            } else {
                (dateInfo?.dataIvList as? ArrayList<ImagePhotoInfo>)?.add(
                    ImagePhotoInfo(contentUri.toString(), false, duration, data.toString())
                )
            }
        }
        // 以防最后一个dateInfo未添加
        if (dateInfo != null) {
            // This adds the last open group, which no later date change flushed.
            dateAlbumVideoIvList.add(dateInfo!!)
        }
    }
    dateAlbumVideoIvList
}
