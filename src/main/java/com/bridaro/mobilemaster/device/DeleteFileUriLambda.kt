/*
 * Deletes each listed file by the path part of its Uri and, only when that delete succeeds,
 * removes the external MediaStore Files row whose DATA column equals the path.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

class DeleteFileUriLambda(private val uriList: List<Uri>, private val mContext: Context) {
    operator fun invoke(){
        uriList.forEach { uri ->
            val file = File(uri.path.toString())
            // A missing file is skipped, so no MediaStore row is touched for it.
            if (file.exists()) {
                val deleted: Boolean = file.delete()
                if (deleted) {
                    // Drop the media store entry of the file that was just deleted
                    mContext.contentResolver.delete(
                        MediaStore.Files.getContentUri("external"),
                        MediaStore.Files.FileColumns.DATA + "=?", arrayOf<String?>(uri.path)
                    )
                }
            }
        }
    }
}
