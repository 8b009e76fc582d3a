/*
 * Finds document files in the external Files collection, narrowed by a numeric category, and turns
 * each into a DocInfo with a name, path, formatted date and size. The fileType chooses a MIME-type
 * selection string; an unknown value leaves the selection null, so the query is not filtered. Each
 * row with a path separator in DATA becomes one entry. Any exception during the query or iteration
 * stops the loop, and the entries collected so far are returned, so a failure shows up as a
 * shorter list, not an error.
 */
package com.bridaro.mobilemaster.junk.vm

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

suspend fun getDocs(context: Context, fileType: Int): ArrayList<DocInfo> = withContext(Dispatchers.IO) {
    val docList = arrayListOf<DocInfo>()
    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED
    )
    // Categories: 0 combines the others, 1 is PDF, 2 is plain text, 3 is Excel spreadsheets, and 4
    // is Word documents plus PowerPoint.
    val selection = when (fileType) {
        0 -> "${MediaStore.Files.FileColumns.MIME_TYPE} = 'application/pdf'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} = 'text/plain'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.ms-excel%'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/msword'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'" +
                "OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.ms-powerpoint'"

        1 -> "${MediaStore.Files.FileColumns.MIME_TYPE} = 'application/pdf'"
        2 -> "${MediaStore.Files.FileColumns.MIME_TYPE} = 'text/plain'"
        // The trailing % in the ms-excel pattern also matches longer MIME types that begin with
        // that prefix, while the other LIKE patterns have no wildcard and must match the whole
        // value.
        3 -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.ms-excel%'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.openxmlformats-officedocument.spreadsheetml.sheet'"

        4 -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/msword'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.openxmlformats-officedocument.wordprocessingml.document'" +
                " OR ${MediaStore.Files.FileColumns.MIME_TYPE} LIKE 'application/vnd.ms-powerpoint'"

        else -> null
    }
    // 使用getContentUri方法获取外部存储的内容URI
    val queryUri = MediaStore.Files.getContentUri("external")

    // The try covers both the query and the cursor loop, so an exception in one row also discards
    // every later row.
    try {
        // No sort order is given, so documents come back in the provider's default order.
        val cursor: Cursor? = context.contentResolver.query(queryUri, projection, selection, null, null)

        cursor?.use {
            while (it.moveToNext()) {
                // 获取文件信息
                val id = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                val title =
                    it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                val name = it.getString(
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                )
                val data = it.getString(
                    it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                )
                val mimeType =
                    it.getString(
                        it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                    )
                val size = it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                val dateModify =
                    it.getLong(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED))
                //创建 一个用于获取文件格式的对象
                val mime = MimeTypeMap.getSingleton()
                //返回文件后缀名
                val fileType = MimeTypeMap.getFileExtensionFromUrl(name)
                //获取文件类型
                val mimeTypeExt = mime.getMimeTypeFromExtension(fileType)
                // 截取路径中最后一个分隔符之后的文件名
                val parentPathEndIndex = data?.lastIndexOf(File.separator)
                // Rows whose DATA path has no separator are skipped. If DATA is null, the index is
                // null and the row is kept, with a null name.
                if (parentPathEndIndex != -1) {
                    // Despite its name, parentPath holds the part after the last separator, e.g.
                    // "/storage/emulated/0/Download/a.pdf" gives "a.pdf".
                    val parentPath = data?.substring(parentPathEndIndex!! + 1, data.length)
                    val createDate: String? =
                        AlbumImgVeoUtils.formatDate(dateModify.toString()) ?: AlbumImgVeoUtils.formatDate("${System.currentTimeMillis()}")
                    val sizeStr = FileStorageUtils.formatFileSize(size)
                    // The full path is passed twice, once as read and once via toString, beside
                    // the formatted date, the raw modification time and both size forms.
                    val docInfo =
                        DocInfo(
                            id, parentPath, data, createDate.toString(), dateModify,
                            data.toString(), sizeStr, size
                        )
                    docList.add(docInfo)
                }
            }

        }
    } catch (e: Exception) {
        // 查询或读取失败时返回已收集的结果
        return@withContext docList
    }
    docList

}
