package com.bridaro.mobilemaster.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.bridaro.mobilemaster.junk.OperateType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private fun deleteFiles(
    mContext: Context,
    scope: CoroutineScope,
    uriList: List<Uri>,
    invoke: (OperateType, String) -> Unit,
) {
    scope.launch {
        try {
            for (uri in uriList) {
                try {
                    // A null path becomes the file name "null", which is then simply skipped.
                    val file = File(uri.path.toString())
                    // Also remove the deleted file's entry from the media store
                    if (file.exists() && file.delete()) {
                        mContext.contentResolver.delete(
                            MediaStore.Files.getContentUri("external"),
                            "_data=?",
                            arrayOf(uri.path)
                        )
                    }
                } catch (e: Exception) {
                    // A failing entry is logged and the remaining entries are still processed.
                    e.printStackTrace()
                }
            }
            // The callback runs on the main thread after the whole list is processed.
            withContext(Dispatchers.Main) {
                invoke(OperateType.DELETE, "")
            }
        } catch (e: Exception) {
            // An exception raised while switching to the main thread is only logged.
            e.printStackTrace()
        }
    }
}
