/*
 * Loads every image from the external media store, newest modification first, and groups them into
 * one DateInfo per formatted date for a date-sectioned album. Because rows arrive sorted by
 * DATE_MODIFIED descending, images sharing a date are contiguous, so one pass with a running
 * current group works. That group is pushed to the result when the date changes and once more
 * after the loop. The work runs on the IO dispatcher, and a null cursor yields an empty list.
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
 * Query album photos from the media store, grouped by modification date
 */
public suspend fun getAlbumPhotos(context: Context): ArrayList<DateInfo> = withContext(Dispatchers.IO) {
    // 创建 用于保存查询到的图片资源 的ArrayList(包含日期)
    val dateAlbumPhotoIvList = ArrayList<DateInfo>()
    val projection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.Media.DATA
    )
    val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
    val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    val cursor = context.contentResolver.query(queryUri, projection, null, null, sortOrder)

    cursor?.use {
        val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val dateColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)

        var lastDate = ""
        var dateInfo: DateInfo? = null
        while (it.moveToNext()) {
            val id = it.getLong(idColumn)
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id
            )
            // DATE_MODIFIED is read as a string and passed to formatDate; if that gives null, the
            // current time is formatted instead, so an unreadable date lands in today's group.
            val dateModify = it.getString(dateColumn)
            val data = it.getString(dataColumn)
            // 格式化创建时间
            val date: String? = AlbumImgVeoUtils.formatDate(dateModify) ?: AlbumImgVeoUtils.formatDate("${System.currentTimeMillis()}")

            // A new date closes the previous group and starts another; lastDate starts empty, so
            // the first row opens the first group unless its formatted date is itself empty.
            if (date != lastDate) {
                if (dateInfo != null) {
                    dateAlbumPhotoIvList.add(dateInfo!!)
                }
                lastDate = date.toString()
                // When the formatted date is null, no group is kept, and the following rows with a
                // matching lastDate add nothing until the date changes.
                dateInfo = if (date != null) {
                    DateInfo(false, date, arrayListOf(
                        ImagePhotoInfo(paths = contentUri.toString(), abspath = data.toString())
                    ))
                } else null
            } else {
                (dateInfo?.dataIvList as? ArrayList<ImagePhotoInfo>)?.add(
                    ImagePhotoInfo(
                        paths = contentUri.toString(),
                        abspath = data.toString()
                    )
                )
            }
        }
        // 以防最后一个dateInfo未添加
        if (dateInfo != null) {
            // The final group is never closed by a date change inside the loop, so it is added
            // here.
            dateAlbumPhotoIvList.add(dateInfo!!)
        }
    }
    dateAlbumPhotoIvList
}
