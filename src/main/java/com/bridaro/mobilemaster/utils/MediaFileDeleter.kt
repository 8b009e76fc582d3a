package com.bridaro.mobilemaster.utils

import android.content.Context
import android.net.Uri

/** MediaStore row of the last file handed to a system delete request (request code 9088). */
object MediaFileDeleter {
    var lastDeletedUri: Uri? = null

    /** Removes the MediaStore row of [uri] once the user has allowed the deletion. */
    fun deleteMediaUri(context: Context, uri: Uri?) {
        if (uri == null) return
        context.contentResolver.delete(uri, null, null)
        lastDeletedUri = null
    }
}
