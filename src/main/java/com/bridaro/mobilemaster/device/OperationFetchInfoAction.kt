/*
 * Shows details for each selected file: it queries the content resolver for the URI's row, reads
 * name, size and modification date, prints them and posts a details runnable to the main thread. A
 * URI with a null cursor or no rows is skipped, and each other URI posts one runnable.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.applovin.impl.adview.ShowFileDetailsRunnable
import com.bridaro.mobilemaster.junk.vm.formatDate
import kotlin.jvm.internal.Ref

internal class OperationFetchInfoAction(
    private val context: Context,
    private val convertUriList: Ref.ObjectRef<List<Uri>>
) : () -> Unit {
    override fun invoke() {
        val uriList = convertUriList.element
        uriList.forEach { uri ->
            val projection = null
            // A null projection requests every column; use closes the cursor even if reading
            // throws.
            val query = context.contentResolver.query(uri, projection, null, null, null)
            query?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                    // DATE_MODIFIED is required: getColumnIndexOrThrow throws
                    // IllegalArgumentException when the column is absent.
                    val dateIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                    val name = cursor.getString(nameIndex)
                    val size = cursor.getLong(sizeIndex)
                    val date = cursor.getString(dateIndex)
                    // If formatDate yields null for the stored value, the current time in
                    // milliseconds is formatted instead.
                    val formattedDate = formatDate(date) ?: formatDate(System.currentTimeMillis().toString())
                    println("Name: $name")
                    println("Size: $size bytes")
                    println("Date: $formattedDate")
                    val pathString = Ref.ObjectRef<String>()
                    pathString.element = ""
                    // The DATA column may be absent; then the path stays the empty string.
                    val dataColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (dataColumnIndex != -1) {
                        pathString.element = cursor.getString(dataColumnIndex)
                        println("Path: ${pathString.element}")
                    }
                    // Posting to the main looper builds the details UI on the UI thread even when
                    // this runs on another thread.
                    val mainHandler = Handler(Looper.getMainLooper())
                    val infoDialogRunnable =
                        ShowFileDetailsRunnable(context, name, pathString, size, formattedDate)
                    mainHandler.post(infoDialogRunnable)
                }
            }
        }
    }
}
