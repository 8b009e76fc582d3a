/*
 * Renames the selected MediaStore items to a name the user has typed. Each item's Uri is queried
 * for its display name, MIME type and DATA path. The provider is first asked to change
 * DISPLAY_NAME, and only if it updates no row is the file on disk renamed inside its own
 * directory. Each item whose query returns a row ends in one call to a shared
 * RenameDialogResultAction with true or false, and a failing item also reports false.
 */
package com.bridaro.mobilemaster.device

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap

import java.io.File

/**
 * Renames each selected item to the given base name plus an extension taken from its MIME type,
 * e.g. "trip" with "image/jpeg" becomes "trip.jpg". Each item reports its own result to one shared
 * RenameDialogResultAction.
 */
class RenamePhotoVideoCallback(private val activity : PhotoImageViewActivity) : (String) -> Unit {
    override fun invoke(name : String) {
        val viewModel = activity.viewModel as PhotoVideoViewModel
        PhotoImageViewActivity.DEFAULT_INDEX
        // One result action serves all items, so it is called once per item rather than once per
        // invoke.
        val callback = RenameDialogResultAction(activity)
        activity.selectedItems.forEach {
            val contentResolver = activity.contentResolver
            val fileUri = Uri.parse(it.paths)

            val projection = arrayOf(
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATA
            )

            // The try sits inside the loop, so a failure on one item reports false and the
            // remaining items are still processed.
            try {
                val cursor: Cursor? = contentResolver.query(fileUri, projection, null, null, null)

                cursor?.use {
                    if (it.moveToFirst()) {
                        val displayName =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                        val mimeType =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
                        val filePath =
                            it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))

                        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                        // The old extension in displayName is discarded; for example, "holiday"
                        // with "video/mp4" gives "holiday.mp4".
                        val newName = "$name.$extension"

                        val values = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
                        }

                        // Only DISPLAY_NAME is written. A return of 0 means no row changed, and
                        // control falls to the direct file rename below.
                        val updatedRows = contentResolver.update(fileUri, values, null, null)

                        when {
                            updatedRows > 0 -> {
                                callback(true)
                            }
                            else -> {
                                // The target stays in the old file's parent directory. With no
                                // parent, file and fileRenamed are null and the item reports
                                // false. A null DATA path makes File(path) throw
                                // NullPointerException, which the catch turns into
                                // callback(false).
                                val file = filePath.let { path ->
                                    File(path).parentFile?.resolve(newName)
                                }

                                // Try renaming the file directly
                                val fileRenamed = file?.let { renamedFile ->
                                    File(filePath).renameTo(renamedFile)
                                }


                                if (fileRenamed == true) {
                                    callback(true)
                                } else {
                                    callback(false)
                                }
                            }
                        }

                        Log.d("MediaStoreRenamer", "File renamed to: $newName")
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the query, column lookups, update or renameTo, such as a
                // SecurityException from the provider, are printed and reported as false for this
                // item only.
                e.printStackTrace()
                callback(false)
            }
        }
    }
}
