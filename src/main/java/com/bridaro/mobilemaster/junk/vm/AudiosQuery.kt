/*
 * Lists every audio file in the external media store as a flat list of AudioInfo, ordered by media
 * id ascending, with no grouping. Each row builds a content URI from its id and reads names,
 * album, artist, path, size and modification time. The size is formatted as text, and the
 * modification time is formatted as a date string. The work runs on the IO dispatcher, and a null
 * cursor gives an empty list.
 */
package com.bridaro.mobilemaster.junk.vm

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore

import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get Audios from media store
 */
suspend fun getAudios(context: Context): ArrayList<AudioInfo> = withContext(Dispatchers.IO) {
    val audioList = arrayListOf<AudioInfo>()
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATE_MODIFIED,
    )
    val selection = null
    val selectionArgs: Array<String>? = null
    val sortOrder = "${MediaStore.Audio.Media._ID} ASC"
    val queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    val cursor = context.contentResolver.query(
        queryUri, projection, selection, selectionArgs, sortOrder
    )

    cursor?.use {
        while (it.moveToNext()) {
            // Column indices are looked up again for each row; getColumnIndexOrThrow fails the
            // whole query if a projected column is missing.
            val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
            val contentUri = ContentUris.withAppendedId(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
            )
            val title = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
            val name = it.getString(
                it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            )
            val album = it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
            val artist = it.getString(
                it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            )
            val data = it.getString(
                it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            )

            // RELATIVE_PATH is not in the projection, so this lookup normally returns -1, and path
            // falls back to an empty string rather than throwing.
            val path = it.getColumnIndex(
                MediaStore.Audio.Media.RELATIVE_PATH
            ).takeIf { index -> index != -1 }?.let { index ->
                it.getString(index)
            } ?: ""

            val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
            // Here DATE_MODIFIED is read as a long, and its decimal string goes to formatDate; a
            // null result falls back to formatting the current time.
            val dateModify =
                it.getLong(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED))
            // 格式化创建时间
            val creatDate: String? =
                AlbumImgVeoUtils.formatDate(dateModify.toString()) ?: AlbumImgVeoUtils.formatDate("${System.currentTimeMillis()}")

            // FileStorageUtils turns the raw byte count into display text, while the raw size is
            // also passed on separately.
            val sizeStr = FileStorageUtils.formatFileSize(size)

            // The content URI is passed twice, once as a string and once as a Uri, next to the raw
            // size, the raw modification time and a final 0.
            audioList.add(
                AudioInfo(
                    id, name, album, artist, data, creatDate.toString(), contentUri.toString(),
                    sizeStr, contentUri, size, dateModify, 0
                )
            )
        }
    }
    audioList
}
