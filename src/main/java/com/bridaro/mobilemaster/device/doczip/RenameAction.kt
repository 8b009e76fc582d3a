/*
 * Renames the file behind the first Uri through a RenameDialog: the user enters a new name, the
 * file is renamed inside its own directory, its old media-store row is deleted, and a media scan
 * of the new path is started with a MediaScanListener built from the view model, context, filter
 * and sort values. The scan and the success toast run only when renameTo reported success; a
 * missing file, a failed rename or an exception just logs and returns.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.cpu.DocViewModel
import java.io.File
import functions.ClickAction
import unnamed.RenameDialog

class RenameAction(
    private val uriList: List<Uri>,
    private val context: Context,
    private val audioViewModel: DocViewModel,
    private val valueTypeFilter: Int,
    private val sortTypeValue: Int,
    ) : ClickAction {
        override fun invoke() {
            // Only the first Uri is used, and its path is read as a file-system path; with an
            // empty list path is null and File(path.toString()) below names a file called "null".
            val path = uriList.firstOrNull()?.path

           // Prefills the dialog with the last path segment, e.g. /sdcard/Docs/a.txt gives a.txt;
           // a path with no '/' is used whole.
           var audioPath=uriList.firstOrNull()?.path?.substringAfterLast('/', uriList.firstOrNull()?.path.toString())

            RenameDialog(context, audioPath.toString()) { newName ->

                var renamed = false
                try {
                    val oldFile = File(path.toString())
                    // The new file keeps the old parent directory, so only the name changes.
                    val newFile = File(oldFile.parent, newName)

                    if (oldFile.exists()) {
                        if (oldFile.renameTo(newFile)) {
                            oldFile.delete()

                            // Remove the old path's entry from the media store
                            context.contentResolver.delete(
                                MediaStore.Files.getContentUri("external"),
                                MediaStore.MediaColumns.DATA + "=?",
                                arrayOf(oldFile.absolutePath)
                            )
                            Log.d("FileRenamer", "File renamed to: $newName")
                            renamed = true
                        } else {
                            if (newFile.exists()) {
                                Log.e("", newFile.path)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!renamed) return@RenameDialog

                // The target path is rebuilt from the parent and newName; the scan runs only after
                // a successful rename.
                val files = arrayOf<String>(

                    File(path.toString()).let { File(it.parent, newName) }.absolutePath
                )
                MediaScannerConnection.scanFile(
                    AppSM.instance,  // Application context
                    files,
                    arrayOf<String>("text/plain"),

                    // Called when scanning is complete
                    MediaScanListener(
                        audioViewModel,
                        context,
                        valueTypeFilter,
                        sortTypeValue
                    )

                )

                // Shown right after the scan is requested; scanFile is asynchronous, so the
                // listener may run later.
                ToastHelper.showToast(context.getString(R.string.am_rename_success))


            }.show()
        }
    }
