/*
 * Shows a details dialog for each selected item of the photo/video activity. For each item, the
 * paths string is parsed as a content Uri and its MediaStore row is read for name, size, modified
 * date and, if present, the DATA path. Those values are printed to standard output, and a
 * DetailsDialog is posted to the main thread. Items whose query returns null or no row are skipped
 * without any message.
 */
package com.bridaro.mobilemaster.device

import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import com.bridaro.mobilemaster.junk.vm.StorageFileUtils
import com.bridaro.mobilemaster.utils.FileStorageUtils
import app.ui.DetailsDialog

class LogPhotoInfoAction(private val activity : PhotoImageViewActivity) : () -> Unit {
    override fun invoke() {
        activity.selectedItems.forEach {
            val contentResolver = activity.contentResolver
            val fileUri: Uri = Uri.parse(it.paths)

            // Query the MediaStore for file details
            val cursor: Cursor? = contentResolver.query(
                fileUri,
                null,
                null,
                null,
                null
            )

            // use closes the cursor when the block ends, even if one of the getters throws.
            cursor?.use {
                if (it.moveToFirst()) {
                    // Get relevant columns from the cursor
                    val columnIndexName = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val columnIndexSize = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    // This lookup throws IllegalArgumentException if the column is missing,
                    // whereas getColumnIndex for name and size returns -1.
                    val columnIndexCreationDate = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)

                    // Retrieve the file details
                    val name = it.getString(columnIndexName)
                    val size = it.getLong(columnIndexSize) // File size in bytes
                    // When formatDate gives null for the stored value, the current time in
                    // milliseconds is formatted instead, so a missing or unreadable date becomes
                    // the moment of the call.
                    val creationDate = StorageFileUtils.formatDate(it.getString(columnIndexCreationDate))
                        ?: StorageFileUtils.formatDate(System.currentTimeMillis().toString())

                    // Log the file details
                    println("Name: $name")
                    println("Size: $size bytes")
                    println("Date: $creationDate")

                    // Path of the file, if the column exists
                    var filePath = ""
                    val columnIndexPath = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // filePath stays empty when the provider has no DATA column or stores null in
                    // it.
                    if (columnIndexPath != -1) {
                        filePath = it.getString(columnIndexPath) ?: ""
                        println("Path: $filePath")
                    }


                    // Posting to the main Looper builds and shows the dialog on the UI thread,
                    // whatever thread runs invoke. One dialog is posted per item with a row, so
                    // several selected items open several dialogs.
                    Handler(Looper.getMainLooper()).post {
                        DetailsDialog(
                            activity,
                            name.toString(),
                            filePath.toString(),
                            FileStorageUtils.formatFileSize(size),
                            creationDate
                        ).show()
                    }
                }
            }
        }
    }
}
