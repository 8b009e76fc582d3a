/*
 * Opens a rename dialog prefilled with the current name of the selection. Every selected item's
 * Uri is queried for its display name, but only the last name read successfully stays in fileName.
 * Query failures are printed and ignored. The dialog receives that name without its final
 * extension, together with a RenamePhotoVideoCallback for the same activity.
 */
package com.bridaro.mobilemaster.device

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import unnamed.RenameDialog

class ShowRenameDialogAction(private val activity : PhotoImageViewActivity) :
    () -> Unit {
    override fun invoke() {
        // Display name of the last selected file that could be read
        var fileName = ""
        activity.selectedItems.forEach { info ->
            val contentResolver = activity.contentResolver
            val fileUri = Uri.parse(info.paths)

            // Projection to retrieve the display name, mime type and path
            val projection = arrayOf(
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATA
            )

            // Query the MediaStore for file details
            try {
                val cursor: Cursor? = contentResolver.query(
                    fileUri,
                    projection,
                    null,
                    null,
                    null
                )

                cursor?.use {
                    if (it.moveToFirst()) {
                        val displayNameColumnIndex =
                            it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)

                        val displayName = it.getString(displayNameColumnIndex)

                        // The !! throws when the provider stores a null name; the catch below
                        // absorbs it, and fileName keeps its previous value.
                        fileName = displayName!!
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // substringBeforeLast drops only the last dot and what follows it. For example,
        // "IMG_01.edit.jpg" gives "IMG_01.edit", a name without a dot is kept whole, and an empty
        // fileName stays empty.
        val dialog =
            RenameDialog(
                activity,
                fileName.substringBeforeLast("."),
                RenamePhotoVideoCallback(activity)
            )
        dialog.show()
    }
}
