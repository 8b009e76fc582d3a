/*
 * Deletes each AudioInfo's data-path file, hands every file to
 * FileStorageUtils.notifyMediaStoreFileDeleted, and logs the item count.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.util.Log
import com.bridaro.mobilemaster.utils.FileStorageUtils
import java.io.File

class DeleteItemLambda(
    private val uriList: List<AudioInfo>,
    private val mContext: Context
) {
    operator fun invoke(){
        uriList.forEach { uri ->
                val file = File(uri.data)
            if (file.exists()) {
                file.delete()
            }
            // Called outside the exists check, so missing files and failed deletes still get
            // reported.
            FileStorageUtils.notifyMediaStoreFileDeleted(mContext, file)
        }
        Log.e("TAGB", "delete finish: " + uriList.size)
    }
}
