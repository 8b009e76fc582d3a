/*
 * Groups the media-file actions for renaming, deleting and sharing. Renaming updates each item's
 * display name in MediaStore; on API 29 and lower it also renames the file on disk and rescans it.
 * Deletion shows a Lottie dialog, posts a delayed follow-up on the main looper and deletes on an
 * IO coroutine. showDeleteInterstitial shows an ad before a dismiss step. Sharing builds one
 * ACTION_SEND intent per file through FileProvider.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.room.oo0Xoo0XoO0Xoo_2

import com.bridaro.mobilemaster.AppSM

import com.bumptech.glide.integration.compose.RamAndAds
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.MimeTypes

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.LottieDialog
import unnamed.RenameDialog

object FileActions {

/**
 * result fires once per uri that yields a row: (true, new name) on success, or (false, "") when no
 * row is updated or an exception occurs. A null or empty cursor fires nothing for that uri, so
 * with three uris the callback may fire zero to three times.
 */
fun renameMediaFiles(context: Context, uris: List<Uri>, newName: String, result: (Boolean, String) -> Unit) {
    for (uri in uris) {
        val contentResolver = context.contentResolver
        try {
            contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA), null, null, null)
                    .use { cursor ->
                        if (cursor!=null && cursor.moveToFirst()) {
                            val currentDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                            val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
                            var path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                            // For example, "audio/mpeg" maps to "mp3", so newName "song" becomes
                            // "song.mp3". An unmapped type with display name "track.flac" gives
                            // "flac". A name without a dot gives "", which takeIf turns into null,
                            // so the result stays plain "song".
                            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                                ?: currentDisplayName?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }
                            // The extension comes from the stored MIME type, or from the current
                            // display name when the type has no mapping, so newName should not
                            // carry an extension of its own.
                            val newFileName = if (extension != null) "$newName.$extension" else newName // 替换为新的文件名
                            val values = ContentValues().apply {
                                put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName)
                            }
                            // update returns the number of rows changed, and 0 counts as failure.
                            val updated = contentResolver.update(uri, values, null, null)
                            if (updated > 0) {
                                // Success is reported before any rename on disk, so a later disk
                                // failure does not change what the caller saw.
                                result.invoke(true,newFileName)
                                // On API 29 and below, the file at the DATA path is also renamed
                                // directly within its parent directory.
                                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.Q) {
                                    try {
                                        val oldFile = File(path.toString())

                                        val newFile = File(oldFile.parent, newFileName)
                                        if(oldFile.exists()) {
                                            val renamed = oldFile.renameTo(newFile)
                                            if (renamed) {
                                                Log.d("FileRenamer", "File renamed to: $newFileName")
                                            } else {
                                                // If renameTo fails but the target already exists,
                                                // that is treated as done and only logged.
                                                if (newFile.exists()) {
                                                    Log.e("新的文件存在,重命名成功", newFile.path)
                                                }else{
                                                    val somePath = oldFile.absolutePath
                                                    val newPath = newFile.absolutePath
                                                    // Fallback rename; its completion callback is
                                                    // ignored.
                                                    FileStorageUtils.renameFile(
                                                        somePath,
                                                        newPath,
                                                        newFileName
                                                    ) { _ -> }
                                                    Log.d("FileRenamer", "Failed to rename file")
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    val uploadFilePath = File(path.toString())
                                    val renamedFilePath = File(uploadFilePath.parent, newFileName)
                                    MediaScannerConnection.scanFile(AppSM.instance, arrayOf(renamedFilePath.absolutePath), arrayOf("audio/*"), MediaScanListener())
                                }
                            } else {
                                result.invoke(false,"")
                            }
                            Log.d("MediaStoreRenamer", "File renamed to: $newFileName")
                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
            result.invoke(false,"")
        }
    }

}
fun showDeleteInterstitial(mContext: Context, result: (Boolean) -> Unit, dialog: Ref.ObjectRef<*>){
    // The lambda reads dialog.element only when it is invoked, so a dialog set into the ref later
    // is still seen.
    InterstitialAdManager.show(RamAndAds.interstitialAdManager(),mContext as Activity,DeleteItemDismissLambda(result) { dialog.element as LottieDialog })
}
fun deleteFiles(mContext: Context, dirtyPaths: List<Uri>, result: () -> Unit) {
    // result runs on the coroutine's background thread once the delete lambda returns, not on the
    // main thread.
    GlobalScope.launch { DeleteFileLambda(dirtyPaths, mContext)(); result() }
}

fun deleteItems(mContext: Context, uris: List<AudioInfo>, result: (Boolean) -> Unit) {
    // With an empty list, only a toast is shown: no dialog appears and result is never called.
    if (uris.isEmpty()) {
        ToastHelper.showToast(mContext.getString(R.string.you_select_one_file))
        return
    }
    // The ref shares the dialog with the delayed runnable posted below.
    val lottieAnimationDialog2 = Ref.ObjectRef<Dialog>()
    lottieAnimationDialog2.element =
        LottieDialog(mContext, "delete.json", DeleteItemDialogLambda)
    lottieAnimationDialog2.element?.show()
    val runOnUiThreadHandler2 = Handler(Looper.getMainLooper())
    // Runs on the main looper 2400 ms after the dialog is shown, and is handed the context,
    // result, 20 and the dialog ref.
    runOnUiThreadHandler2.postDelayed(oo0Xoo0XoO0Xoo_2(mContext, result, 20, lottieAnimationDialog2), 2400)

    // The deletion runs concurrently with the dialog, and nothing orders it against the delayed
    // runnable.
    GlobalScope.launch(Dispatchers.IO) { DeleteItemLambda(uris, mContext)() }
}

fun renameItems(mContext: Context, uris: List<Uri>,fileName: String, result: (String) -> Unit) {
    val inputDialog = RenameDialog(mContext,fileName,RenameItemsDialogLambda(mContext, uris, result))
    inputDialog.show()
}

/**
 * The storage browser's share of the file at [path]: its content uri from the app's FileProvider in
 * EXTRA_STREAM, readable by the app that receives it.
 */
fun shareIntent(mContext: Context, path: String): Intent {
    // Takes the text after the last dot, e.g. "/sdcard/a.mp3" gives "mp3". With no dot, the whole
    // path is used as the key, so the lookup usually finds nothing and type stays null.
    val extension = path.substringAfterLast('.', path)
    val mimeType = MimeTypes.extensionToMime[extension]
    return Intent(Intent.ACTION_SEND).apply {
        type = mimeType
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths. The stream extra is then null and the share still opens. The
        // authority must match the manifest entry "<package>.fileprovider".
        val uri = try {
            FileProvider.getUriForFile(
                mContext,
                "${mContext.packageName}.fileprovider",
                File(path)
            )
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
        putExtra(Intent.EXTRA_STREAM, uri)
        // Without this flag, the receiving app could not open the content uri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}

/**
 * 调用系统分享媒体
 */
fun shareItems(mContext: Context, uris: List<Uri>) {
    // Each uri starts its own share activity in turn. Its path component is used as the file path,
    // and a uri without a path throws on !!.
    for (uri in uris) {
        val shareIntent = shareIntent(mContext, uri.path!!)
        // When no app handles the intent, a toast is shown instead of starting one.
        if (shareIntent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(shareIntent);
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.there_are_no_apps_to_share),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
}
