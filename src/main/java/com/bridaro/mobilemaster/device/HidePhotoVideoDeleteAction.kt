/*
 * Starts a delete. It shows an animated dialog, logs a click event and schedules an activity
 * action, while an IO coroutine removes the selected files and notifies the media store.
 */
package com.bridaro.mobilemaster.device

import android.os.Handler
import android.os.Looper
import com.bridaro.mobilemaster.utils.FileStorageUtils
import unnamed.LottieDialog
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.EventReporter
import android.util.Log

class HidePhotoVideoDeleteAction(private val activity: PhotoImageViewActivity) : ()-> Unit {
    override fun invoke() {

        activity.dialog = LottieDialog(activity, "delete.json") {
        }
        activity.dialog.show()
        EventReporter.logEvent("CLICK_DELETE")
        // The runnable fires 2400 ms later on the main thread, whenever the IO deletion below
        // happens to finish.
        Handler(Looper.getMainLooper()).postDelayed(ActivityActionRunnable(activity, 0), 2400)

        // 在协程中删除选中的文件并通知媒体库
        GlobalScope.launch(Dispatchers.IO) {
            val deletedFiles = mutableListOf<String>()
            // Only files that exist are collected, so missing paths are skipped.
            activity.selectedItems.forEach { media ->
                val file = File(media.abspath)
                if (file.exists()) {
                    deletedFiles.add(media.abspath)
                }
            }
            deletedFiles.forEach { filePathString ->
                val file = File(filePathString)
                // 执行删除本地文件的操作
                file.delete()
                // The media store is notified for each path whether or not the delete succeeded.
                FileStorageUtils.notifyMediaStoreFileDeleted(activity, file)
            }
            Log.e("TAGB", "delete finish: ${deletedFiles.size}")
        }
    }
}
