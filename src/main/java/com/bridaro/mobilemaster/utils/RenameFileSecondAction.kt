/*
 * Renames a file within its own directory like RenameFileAction. Here the media scan of the new
 * path runs on every call, while the toast needs a successful rename.
 */
package com.bridaro.mobilemaster.utils

import com.bridaro.mobilemaster.device.MediaScanListener
import android.content.Context
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.util.Log
import com.bridaro.mobilemaster.AppSM
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.junk.OperateType
import java.io.File
import kotlin.jvm.internal.Ref

class RenameFileSecondAction(
    private val oldFilePath: Ref.ObjectRef<String>,
    private val context: Context,
    private val callback: (OperateType, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(newName: String) {
        var renamed = false
        try {
            val oldFile = File("${oldFilePath.element}")
            val newFile = File(oldFile.parent, newName)
            if (oldFile.exists()) {
                if (oldFile.renameTo(newFile)) {
                    // Set right after the rename, so an exception from the MediaStore delete below
                    // skips the callback but still leads to the toast.
                    renamed = true
                    oldFile.delete()
                    val resolver = context.contentResolver
                    val uri = MediaStore.Files.getContentUri("external")
                    resolver.delete(uri, "_data=?", arrayOf(oldFile.absolutePath))
                    Log.d("FileRenamer", "File renamed to: $newName")
                } else if (newFile.exists()) {
                    // The target exists and the rename failed: this is only logged, and renamed
                    // stays false.
                    Log.e("新的文件存在,重命名成功", newFile.path)
                }
                // The callback runs only when the rename succeeded.
                if (renamed) callback.invoke(OperateType.RENAME, newName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The paths are rebuilt outside the try. If the old file was missing or the rename failed,
        // the target path is still scanned.
        val oldFile = File("${oldFilePath.element}")
        val newFile = File(oldFile.parent, newName)
        MediaScannerConnection.scanFile(AppSM.instance, arrayOf(newFile.absolutePath), null, MediaScanListener())
        if (renamed) ToastHelper.showToast(context.getString(R.string.s_rename_success))
    }

}
