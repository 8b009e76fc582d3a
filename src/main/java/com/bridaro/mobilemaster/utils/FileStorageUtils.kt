/*
 * Gathers the app's file, storage and notification helpers in FileStorageUtils, plus top-level
 * helpers for clamping, UTF-8 sniffing, capacity growth, small collection and range conversions,
 * and starting or blocking on coroutines. Renames and deletes follow one path: a dialog collects
 * input, renameFile or File.delete changes the disk, notifyMediaStoreFileDeleted drops the stale
 * media-store row, and the caller's callback then receives an OperateType. Storage figures flow
 * from getExternalStorageStats and getDataStorageStats into getStorageSummary and getStorageUsage,
 * which add both volumes and pass byte counts through formatFileSize. handleNotificationIntent
 * reads a notification's tag, action and direction, starts the matching screen, then clears those
 * extras so later passes do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.bridaro.mobilemaster.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.MediaStore

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.MainActivity
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusMainActivity
import com.bridaro.mobilemaster.device.RamActivity
import com.bridaro.mobilemaster.device.bettary.BatteryActivity
import com.bridaro.mobilemaster.device.cpu.CpuDetailActivity
import com.bridaro.mobilemaster.device.file.FileViewActivity
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.LargeFileActivity
import com.bridaro.mobilemaster.junk.OperateType
import com.bridaro.mobilemaster.safe.ScanMalwareActivity

import push.notify.PushNotifier

import unnamed.LottieDialog
import unnamed.RenameDialog

import java.io.Closeable
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.LockSupport

import kotlin.collections.builders.MapBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.g
import kotlinx.coroutines.h
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.o
import kotlinx.coroutines.ScopeStartCoroutine
import kotlinx.coroutines.DispatchSwitchCoroutine
import kotlinx.coroutines.ThreadEventLoop
import kotlinx.coroutines.FailedOutcome
import kotlinx.coroutines.EventReporter
import kotlinx.coroutines.StillRunning
import kotlinx.coroutines.r
import kotlinx.coroutines.u
import kotlinx.coroutines.internal.InPlaceCoroutine

import okio.Buffer
import okio.SegmentedByteString

/**
 * The app's file, storage and notification-routing helpers, called as FileStorageUtils.x.
 */
object FileStorageUtils {
/** Starts block in scope (the app-wide scope when none is given) on the given dispatcher. */
fun launchCoroutineWithDefaults(
    scope: CoroutineScope = GlobalScope,
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(dispatcher, block = block)

/**
 * Views the file named by path's path component through a chooser, typed by the MIME entry for the
 * text after the last dot: "/x/a.pdf" looks up "pdf".
 */
fun openFileWithChooser(mContext: Context, path: Uri) {
    val mimeMap = MimeTypes.extensionToMime
    // With no '.' in the path, substringAfterLast returns the whole path, so "/x/readme" is looked
    // up as is and mimeType is null unless that key exists.
    val extension = path.path.toString().substringAfterLast('.')
    val mimeType = mimeMap[extension]

    val intent = Intent(Intent.ACTION_VIEW)

    var contentUri: Uri? = null

    try {
        val fileReal = File(path.path)

        // The authority must match a provider declared as packageName + ".fileprovider".
        // getUriForFile throws IllegalArgumentException for a file outside the provider's roots;
        // contentUri then stays null and the intent goes out with no data.
        contentUri = FileProvider.getUriForFile(
            mContext,
            mContext.packageName + ".fileprovider",
            fileReal
        )
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }

    intent.setDataAndType(contentUri, mimeType)
    // The grant flags let whichever app is picked read and write through the content URI without
    // holding storage permission itself.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    val chooserIntent = Intent.createChooser(intent, "Open with...")
    try {
        mContext.startActivity(chooserIntent)
    } catch (e: ActivityNotFoundException) {
        // When no app can handle the chooser, the user sees a localized toast and the failure is
        // logged instead of thrown.
        val sms = mContext.getString(R.string.no_found_to_open_the_file)
        ToastHelper.showToast(sms)
        android.util.Log.e("YourLogTag", "No application found to open the document", e)
    }
}

/**
 * Tries File.renameTo first and, if that returns false, copies the bytes to the new path and
 * deletes the original. function receives the bare newName, not a path, on either successful
 * route; on an IOException it is not called and a toast is shown.
 */
fun renameFile(filePath: String, oldFileName: String, newName: String, function: ((String) -> Unit)?) {
    val oldFile = File(filePath)
    // Only a trailing oldFileName is removed from the path. Then
    // newName is appended, so "/sdcard/a.txt", "a.txt", "b.txt" gives "/sdcard/b.txt".
    val newFile = File(filePath.removeSuffix(oldFileName) + newName)

// 尝试重命名文件
    if (oldFile.renameTo(newFile)) {
        oldFile.delete()
        // 重命名成功
        function?.invoke(newName)
        LogUtil.logErrorTagged("reName", "success")

    } else {
        LogUtil.logErrorTagged("reName", "fail")

        try {
            // 创建输入流和输出流，用于将原文件的内容复制到新文件中
            FileInputStream(oldFile).use { inputStream ->
                FileOutputStream(newFile).use { outputStream ->

                    // 创建缓冲区，逐块复制文件内容
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream, which ends the loop, and each write uses
                    // only bytesRead bytes, so a short final chunk is not padded out to 1024.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }

                    // 关闭输入流和输出流
                    inputStream.close()
                    outputStream.close()
                }
            }

            // 删除原文件
            oldFile.delete()

            // 重命名成功
            LogUtil.logErrorTagged("reName", "success")

            // Runs whether or not the delete above returned true, because its result is not
            // checked.
            function?.invoke(newName)

        } catch (e: IOException) {
            // A missing source or an unwritable target raises FileNotFoundException, an
            // IOException, and lands here.
            e.printStackTrace()
            LogUtil.logErrorTagged("reName", "fail")

            // 重命名失败
            ToastHelper.showToast(AppSM.instance.getString(R.string.rename_fail).toString())
        }
    }
}

/**
 * Deletes the media-store row whose DATA column equals the file's absolute path, then asks the
 * scanner to rescan that path so the index matches the disk. The scan uses AppSM.instance rather
 * than mContext, sends a "text/plain" hint for any file and ignores its completion.
 */
fun notifyMediaStoreFileDeleted(mContext: Context, fileReal: File) {
    val contentResolver = mContext.contentResolver
    val uri = MediaStore.Files.getContentUri("external")
    contentResolver.delete(
        uri,
        "${MediaStore.Files.FileColumns.DATA}=?",
        arrayOf(fileReal.absolutePath),
    )
    MediaScannerConnection.scanFile(
        AppSM.instance, arrayOf(
            fileReal.absolutePath
        ), arrayOf("text/plain")
    ) { _, _ -> }
}

/**
 * Fills info only when primary external storage is removable and mounted; otherwise info keeps
 * whatever SdCardInfo starts with.
 */
fun getExternalStorageStats(): SdCardInfo {
    val info = SdCardInfo()
    if (Environment.isExternalStorageRemovable()
        && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    ) {
        val path = Environment.getExternalStorageDirectory()
        try {
            val statFs = StatFs(path.path)
            // Block counts are widened to Long before multiplying, so 1,000,000 blocks of 4096
            // bytes give 4,096,000,000 without Int overflow.
            val blockcount = statFs.blockCount.toLong()
            val blocksize = statFs.blockSize.toLong()
            val availableblock = statFs.availableBlocks.toLong()
            val freeblocks = statFs.freeBlocks.toLong()
            info.totalBytes = blockcount * blocksize
            // Free space uses availableBlocks, the blocks this app may use, rather than
            // freeBlocks.
            info.freeBytes = availableblock * blocksize
        } catch (e: IllegalArgumentException) {
            // oh well
        }
    }
    return info
}

fun getDataStorageStats(): SdCardInfo {
    // Uses the same block arithmetic for the data partition, with no state check and no catch, so
    // a StatFs exception reaches the caller.
    val statFs = StatFs(Environment.getDataDirectory().path)
    val blockSize = statFs.blockSize.toLong()
    val bc = statFs.blockCount.toLong()
    val abc = statFs.availableBlocks.toLong()
    val info = SdCardInfo()
    info.totalBytes = bc * blockSize
    info.freeBytes = abc * blockSize
    return info
}

/**
 * Returns "used/total" across both volumes: despite its name, free holds total minus free. A 64
 * GiB total with 16 GiB free gives "48.0 GB/64.0 GB".
 */
@JvmStatic
fun getStorageSummary(): String {
    val sdTotal = getExternalStorageStats()
    AppSM.instance
    val systemStorageInfo = getDataStorageStats()
    val totalFree = sdTotal.freeBytes + systemStorageInfo.freeBytes
    val totalCap = sdTotal.totalBytes + systemStorageInfo.totalBytes

    val free = formatFileSize(totalCap - totalFree)
    val total: String = formatFileSize(totalCap)

    return "$free/$total"
}

/**
 * Returns total text, free text and used percent. A 128 GiB total with 32 GiB free gives ("128.0
 * GB", "32.0 GB", 75.0).
 */
fun getStorageUsage(): Triple<String, String, Double> {
    val sdTotal = getExternalStorageStats()
    AppSM.instance
    val systemStorageInfo = getDataStorageStats()
    val totalFree = sdTotal.freeBytes + systemStorageInfo.freeBytes
    val totalCap = sdTotal.totalBytes + systemStorageInfo.totalBytes
    // Total, free and the used percentage all combine both volumes. A combined total of 0 makes
    // the percentage NaN.
    return Triple(
        formatFileSize(totalCap), formatFileSize(totalFree), (totalCap - totalFree) / totalCap.toDouble() * 100f)

}

/**
 * Uses binary units. 512 gives "512 B", 1536 gives "1.5 KB" and 150 × 1024 gives "150 KB"; exactly
 * 100 KB gives "100.0 KB" because the test is > 100. GB always keeps one decimal, negative sizes
 * fall to the byte branch, and format uses the default locale's decimal separator.
 */
@JvmStatic
fun formatFileSize(size: Long): String {

    val KB = 1024L
    val MB = KB * 1024L
    val GB = MB * 1024L

    return when {
        size >= GB -> {

            val sizeInGB = size.toFloat() / GB

            "%.1f GB".format(sizeInGB)
        }
        size >= MB -> {

            val sizeInMB = size.toFloat() / MB

            if (sizeInMB > 100) "%.0f MB".format(sizeInMB) else "%.1f MB".format(sizeInMB)
        }
        size >= KB -> {

            val sizeInKB = size.toFloat() / KB

            if (sizeInKB > 100) "%.0f KB".format(sizeInKB) else "%.1f KB".format(sizeInKB)
        }
        else -> {

            "%d B".format(size)
        }
    }
}

/**
 * Shows the delete animation, schedules its dismissal, then deletes every listed file on the
 * calling thread and removes each deleted file's media-store row.
 */
fun deleteFilesWithDialog(
    mContext: FileViewActivity,
    list: ArrayList<Uri>,
    function: (OperateType, String) -> Unit
) {
    var loadingAdFrag: Dialog? = null

    loadingAdFrag = LottieDialog(mContext, "delete.json", onOkClickListener = {

    })

    loadingAdFrag.show()

    val handler = Handler(Looper.getMainLooper())

    handler.postDelayed({
        // Dismissal is skipped when the activity is finishing, when its window may already be torn
        // down.
        if (!mContext.isFinishing) {
            loadingAdFrag?.dismiss()
        }
    }, 2400)
    try {
        for (uri in list) {
            // Only the URI's path component is used; a content URI's path usually names no real
            // file, so exists() is false and the entry is skipped.
            val file = File(uri.path.toString())
            if (file.exists()) {
                if (file.delete()) {
                    // 删除文件成功，从媒体库中删除文件
                    val contentResolver = mContext.contentResolver
                    val contentUri = MediaStore.Files.getContentUri("external")
                    val selection =
                        "${MediaStore.Files.FileColumns.DATA}=?"
                    val selectionArgs =
                        arrayOf(uri.path)
                    // The row is matched by exact DATA equality with uri.path, so a differently
                    // spelled path to the same file leaves its row in place.
                    contentResolver.delete(
                        contentUri,
                        selection,
                        selectionArgs
                    )
                }
            }

        }
        // Called once for the whole list, even when a file is missing or could not be deleted.
        function(OperateType.DELETE, "")
    } catch (e: Exception) {
        // Any exception ends the loop early, and function is then not called at all.
        e.printStackTrace()
    }
}

/**
 * A direction of -1 returns at once. A direction of 0 or more logs the click and cancels that
 * notification. TAG_NOTY then opens the RAM or battery screen or only logs for storage, and an
 * "ACTION_CLICK" action routes by direction. Finally the extras and action are cleared.
 */
fun handleNotificationIntent(
    mContext: Activity,
    intent: Intent,
    direction: Int
) {

    if (direction == -1) return
    val index = intent.getIntExtra("key_out_notify_in", 1)
    LogUtil.logErrorTagged("directiontag", "direction utils onCreate==$direction")
    if (direction >= 0) {
        EventReporter.logEvent("send_notify_txt_click")
        PushNotifier.cancelNotification(mContext, direction)

    }
    val tagStr = intent.getStringExtra("TAG_NOTY")
    // The RAM and battery tags start their screens at once with NEW_TASK, independently of the
    // ACTION_CLICK routing below, so both may start a screen for one intent.
    if ("NT_RAM_MM" == tagStr) {

        val bundle = Bundle()
        bundle.putString("open_app_times_type", "open_type_notify_ram")
        EventReporter.logEvent(bundle, "open_app_times")
        EventReporter.logEvent("open_type_notify_ram")
        val intentGo = Intent(mContext, RamActivity::class.java)
        intentGo.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intentGo)
    } else if ("NT_BATTERY" == tagStr) {

        val bundle = Bundle()
        bundle.putString("open_app_times_type", "open_type_notify_battery")
        EventReporter.logEvent(bundle, "open_app_times")
        EventReporter.logEvent("open_type_notify_battery")
        val intentGo = Intent(mContext, BatteryActivity::class.java)
        intentGo.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mContext.startActivity(intentGo)
    } else if ("NT_STORAGE" == tagStr) {

        val bundle = Bundle()
        bundle.putString("open_app_times_type", "open_type_notify_storage")
        EventReporter.logEvent(bundle, "open_app_times")
        EventReporter.logEvent("open_type_notify_storage")
    }

    // A null action becomes the text "null" here, which never equals "ACTION_CLICK".
    if (intent.action.toString() == "ACTION_CLICK") {
        val intentTmp = Intent()

        intentTmp.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // 0 and any unknown direction open MainActivity, 1 to 4 open LargeFileActivity with a
        // FileShowType "type", 5 CPU, 6 RAM, 7 battery and 8 malware scan. Only case 0 turns
        // spaces into underscores in the event key, and the else branch logs nothing.
        when (direction) {

            0 -> {

                intentTmp.setClass(
                    mContext, MainActivity::class.java
                )
                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction).replace(" ", "_")
                EventReporter.logEvent(key)

            }
            1 -> {

                intentTmp.setClass(mContext, LargeFileActivity::class.java)
                // The extra carries the enum ordinal, so reordering FileShowType changes which
                // list LargeFileActivity receives.
                intentTmp.putExtra("type", FileShowType.LARGE_FILE.ordinal)
                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)

                EventReporter.logEvent(key)
            }
            2 -> {

                intentTmp.setClass(mContext, LargeFileActivity::class.java)

                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)

                intentTmp.putExtra(
                    "type",
                    FileShowType.DUPLICATE_FILE.ordinal
                )
            }
            3 -> {

                intentTmp.setClass(mContext, LargeFileActivity::class.java)

                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)
                intentTmp.putExtra(
                    "type",
                    FileShowType.REDUNDANT_FILE.ordinal
                )
            }
            4 -> {

                intentTmp.setClass(mContext, LargeFileActivity::class.java)

                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)
                intentTmp.putExtra(
                    "type",
                    FileShowType.RECENT_FILE.ordinal
                )

            }
            5 -> {

                intentTmp.setClass(
                    mContext, CpuDetailActivity::class.java
                )

                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)

            }
            6 -> {

                intentTmp.setClass(
                    mContext, RamActivity::class.java
                )

                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)

            }
            7 -> {

                intentTmp.setClass(
                    mContext, BatteryActivity::class.java
                )

                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)

            }
            8 -> {

                intentTmp.setClass(
                    mContext, ScanMalwareActivity::class.java
                )
                val key =
                    "notyclk_" + PushNotifier.getDirectionName(direction)
                EventReporter.logEvent(key)

            }
            else -> {

                intentTmp.setClass(
                    mContext, MainActivity::class.java

                )

            }
        }

        Debouncer(1500L).debounce {
            mContext.startActivity(intentTmp)
        }

    }

    LogUtil.logErrorTagged("tagopen", "   call  intentNotifyAdapter==" + "isShowTimeThisOne  " + AppSM.isShowTimeThisOne)

    //点击通知栏,销毁通知
    PushNotifier.cancelNotification(mContext, direction)

    // Clearing the tag, the direction extras and the action means a later pass over this same
    // intent takes none of the branches above.
    intent.removeExtra("TAG_NOTY")
    intent.removeExtra("direction")
    intent.removeExtra("direction_m")

    intent.removeExtra("key_out_notify_in")

    intent.action = ""
}

/**
 * Unlike deleteFilesWithDialog, deletion runs in a GlobalScope coroutine, and the 2400 ms callback
 * fires on its own schedule, whether or not deletion has finished.
 */
fun deleteFilesAsync(mContext: Context, uriList: List<Uri>, invoke: (OperateType, String) -> Unit) {

    var loadingAdFrag: Dialog? = null

    loadingAdFrag = LottieDialog(mContext, "delete.json", onOkClickListener = {

    })

    loadingAdFrag.show()

    val handler = Handler(Looper.getMainLooper())

    // Dismisses the dialog, opens the finish page and tells "Deleted successfully".
    handler.postDelayed(OnDeleteFilesCallback(mContext, loadingAdFrag), 2400)

    @OptIn(DelicateCoroutinesApi::class)
    GlobalScope.launchInScope {
        for (uri in uriList) {
            val file = File(uri.path.toString())
            if (file.exists() && file.delete()) {
                notifyMediaStoreFileDeleted(mContext, file)
            }
            // invoke runs once per URI on that background thread, whether or not the file existed
            // or was deleted.
            invoke(OperateType.DELETE, "")
        }
    }
}

fun renameFileWithDialogFromList(
    mContext: FileViewActivity,
    list: ArrayList<Uri>,
    function: (OperateType, String) -> Unit
) {

    // Only the first URI is renamed. An empty list leaves uri null, so the dialog shows the text
    // "null".
    var uri = list.firstOrNull()?.path
    // Without a '/', the missing-delimiter value is the whole path text; "/sdcard/a.txt" shows
    // "a.txt".
    val fileNameWithExtension = list.firstOrNull()?.path?.substringAfterLast('/', uri.toString())

    RenameDialog(mContext, fileNameWithExtension.toString()) { newName: String ->
        val oldPath = uri.toString()
        // The old path and its own last segment are passed, so renameFile strips that name and
        // appends newName in the same folder. On success the old path's media row is removed and
        // the caller gets the bare new name.
        renameFile(oldPath, File(oldPath).name, newName) { name ->
            notifyMediaStoreFileDeleted(mContext, File(oldPath))
            function(OperateType.RENAME, name)
        }
    }.show()
}

fun renameFileWithDialog(
    uriList: List<Uri>, mContext: Context,
    audioViewModel: FileManagerViewModel,
    invoke: (OperateType, String) -> Unit
) {

    // The path is held in a Ref.ObjectRef read inside the dialog callback. Apart from that, the
    // steps match renameFileWithDialogFromList.
    val uriNew = Ref.ObjectRef<String?>()
    val uri = uriList.firstOrNull()?.path
    uriNew.element = uri
    val fileNameWithExtension = uriList.firstOrNull()?.path?.substringAfterLast('/', uri.toString())

    RenameDialog(mContext, fileNameWithExtension.toString()) { newName: String ->
        val oldPath = uriNew.element.toString()
        renameFile(oldPath, File(oldPath).name, newName) { name ->
            notifyMediaStoreFileDeleted(mContext, File(oldPath))
            invoke(OperateType.RENAME, name)
        }
    }.show()
}

@JvmStatic
fun getFileCategory(filePath: String): String {
    // The extension is taken after the last '.' of the whole path and lowercased with Locale.ROOT,
    // so "PHOTO.JPG" is "Image". No dot gives "" and "Unknown", and "/dir.v2/file" gives
    // "v2/file", also "Unknown".
    val extension = filePath.substringAfterLast('.', "").lowercase(Locale.ROOT)

    return when (extension) {

        "jpg", "jpeg", "png", "gif", "bmp", "tiff", "heif", "webp", "svg", "ico" -> "Image"

        "mp4", "avi", "mov", "wmv", "flv", "mkv" -> "Video"

        "mp3", "wav", "ogg", "flac", "aac", "m4a" -> "Audio"

        "doc", "docx", "pdf", "txt", "ppt", "pptx", "xls", "xlsx", "odt" -> "Document"

        else -> "Unknown"
    }
}

/**
 * On API 33 and above, decides from a stored timestamp in seconds and a stored count whether to
 * ask for notification permission again, then records the first time notifications are found
 * enabled.
 */
@JvmStatic
fun requestNotificationPermissionIfNeeded(activity: Activity) {
    // 检查 Android 版本是否为 Android 13（API 级别 33）或更高
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        val keyTime = "lastShown"
        val keyCount = "showCount"
        val currentTime = System.currentTimeMillis() / 1000
        val intervalHours = BaseStatusMainActivity.DEFAULT_STATUS
        val lastShownTimestamp = DSCUtils.getLong(0, keyTime)
        val showCount = DSCUtils.getInt(0, keyCount)

        // Shown at most 10 times, spaced out more as the count grows
        val isAllowAdShow = if(showCount<10) {
            val elapsedTime = (currentTime-lastShownTimestamp)

            // Counts 0 and 1 need at least 120 s since the last prompt. From count 2, under a day
            // needs more than 3600 s and over a day needs more than 43200 s, which then always
            // holds. Exactly 86400 s gives false. With count 3, 7200 s passes and 1800 s does not;
            // from count 10 the prompt is never shown.
            if (showCount <= 1) (elapsedTime) >= (120)
            else if (showCount >= 2 && (elapsedTime) < (86400))
                (elapsedTime) > (3600)
            else if (showCount >= 2 && (elapsedTime) > (86400))
                (elapsedTime) > (86400 / 2)
            else false
        }else{
            false
        }

        if (isAllowAdShow == true) {
            // The time and the incremented count are saved before the request, so the next call
            // measures from this prompt even if the user dismisses it.
            DSCUtils.saveValue(currentTime, keyTime)
            DSCUtils.saveValueSync(showCount + 1, keyCount)

            NotifyUtil.requestNotificationPermission(activity, false) {}
        }

        val notificationManager =
            NotificationManagerCompat.from(AppSM.instance)

        // 检查是否已经授予了通知权限
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()

        // The stored flag limits this to once: the first call that finds notifications enabled
        // logs the grant, sets the flag and fetches the FCM token.
        if (!DSCUtils.getBoolean("isPushPmsLogNotify", false) && areNotificationsEnabled) {
            EventReporter.logEvent("pms_get_notify")

            DSCUtils.saveValue(true, "isPushPmsLogNotify")
            AppSM.instance.fetchFcmToken()
        }
    }
}
}

/**
 * 1,048,576 bytes.
 */
const val ONE_MB = 1024L * 1024L

/**
 * 1,073,741,824 bytes.
 */
const val ONE_GB = ONE_MB * 1024L

/**
 * A null receiver does nothing. With no cause, close runs and its exception propagates. With a
 * cause, a close failure is attached to cause as suppressed, so the original error is the one that
 * surfaces.
 */
inline fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

/**
 * Context and start are fixed, with DEFAULT not lazy, so block is started right away on a
 * ScopeStartCoroutine, which serves as both its receiver and its completion.
 */
fun CoroutineScope.startInScope(block: suspend CoroutineScope.() -> Unit): ScopeStartCoroutine {
    val context = EmptyCoroutineContext
    val start = CoroutineStart.DEFAULT
    val newContext = this.newCoroutineContext(context)
    val coroutine: ScopeStartCoroutine = if (start.isLazy) g(newContext, block) else ScopeStartCoroutine(newContext, true)
    start(block, coroutine, coroutine)
    return coroutine
}

@Suppress("UNCHECKED_CAST")
fun <K, V> buildMapResult(builder: MutableMap<K, V>): Map<K, V> = (builder as MapBuilder<K, V>).build()

/**
 * A null cause cancels with no exception, and a CancellationException cause is passed through as
 * is. Any other cause, such as an IOException, is wrapped in a new CancellationException whose
 * cause is the original.
 */
fun cancelConsumedChannel(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) {
    var exception: CancellationException? = null
    if (cause != null) {
        exception = cause as? CancellationException
        if (exception == null) {
            exception = CancellationException("Channel was consumed, consumer had failed")
            exception.initCause(cause)
        }
    }
    channel.cancel(exception)
}

/**
 * Bounds are inclusive: (15, 0, 10) gives 10, (-3, 0, 10) gives 0, and equal bounds return that
 * bound. A minimum above the maximum throws.
 */
fun coerceLongIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

/**
 * A NaN value fails both comparisons and is returned unchanged; NaN bounds pass the empty-range
 * check.
 */
fun coerceDoubleIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

fun coerceFloatIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}

/**
 * For floating ranges each test means strictly less: on 0.0..1.0, 1.5 gives 1.0 and -0.5 gives
 * 0.0. A NaN value fails both tests and comes back unchanged, while NaN bounds make isEmpty true
 * and throw.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> coerceInRange(value: T, range: ClosedRange<T>): T {
    // A range that is not a ClosedFloatingPointRange is clamped by plain comparison.
    if (range !is ClosedFloatingPointRange<*>) return coerceComparableIn(value, range.start, range.endInclusive)
    val floatingRange = range as ClosedFloatingPointRange<T>
    if (floatingRange.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    return when {
        floatingRange.lessThanOrEquals(value, floatingRange.start)
                && !floatingRange.lessThanOrEquals(floatingRange.start, value) -> floatingRange.start
        floatingRange.lessThanOrEquals(floatingRange.endInclusive, value)
                && !floatingRange.lessThanOrEquals(value, floatingRange.endInclusive) -> floatingRange.endInclusive
        else -> value
    }
}

/**
 * With both bounds set this clamps like the typed versions. With one bound null it clamps on one
 * side only, and with both null value is returned as is.
 */
fun <T : Comparable<T>> coerceComparableIn(value: T, minimumValue: T?, maximumValue: T?): T {
    if (minimumValue != null && maximumValue != null) {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
    } else {
        if (minimumValue != null && value < minimumValue) return minimumValue
        if (maximumValue != null && value > maximumValue) return maximumValue
    }
    return value
}

fun coerceIntIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}


/**
 * Copies at most the first 64 bytes into a separate buffer, so source is not consumed. It then
 * reads up to 16 code points and rejects any control character that is not whitespace, so tabs and
 * newlines pass. An empty or shorter buffer returns true once exhausted.
 */
fun isProbablyUtf8(source: Buffer): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = source.size.coerceAtMost(64)
        source.copyTo(prefix, 0L, byteCount)

        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }
            // Sixteen code points take at most 64 bytes, so the 64-byte cut alone never splits one
            // of them; EOFException arises only when the source itself ends mid-sequence.
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}

/**
 * Negative input is returned unchanged. Below 3 it adds one (2 gives 3); below 2^30 it divides by
 * 0.75 and adds 1 (12 gives 17); anything larger gives Int.MAX_VALUE.
 */
fun expandCapacity(oldCapacity: Int): Int {
    if (oldCapacity < 0) {
        return oldCapacity
    }
    return when {
        oldCapacity < 3 -> oldCapacity + 1
        oldCapacity < 1073741824 -> (oldCapacity / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

fun CoroutineScope.launchInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): o {
    val newContext = this.newCoroutineContext(context)
    // A lazy start builds the object from h with block; any other start builds the one from o. In
    // both cases that object is block's receiver and completion and is returned to the caller.
    val coroutine: o = if (start.isLazy) h(newContext, block) else o(newContext, true)
    start(block, coroutine, coroutine)
    return coroutine
}

fun mapOfPair(pair: Pair<Any?, Any?>): Map<Any?, Any?> {
    // Gives a read-only one-entry map; a null key or value is kept.
    return Collections.singletonMap(pair.first, pair.second)
}

/**
 * Removing the element's own key leaves EmptyCoroutineContext; any other key returns the element
 * unchanged.
 */
fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

fun elementIfKeyMatches(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key == key) element else null

/**
 * A null target gives element alone, an ArrayList target is appended to in place and returned, and
 * any other target becomes a new list of both. So null, "a", "b", "c" builds "a", then ["a","b"],
 * then the same list with "c". A single value that is itself an ArrayList is later treated as the
 * list.
 */
fun addToCollection(target: Any?, element: Any?): Any? {
    return when  {
        target == null -> element
        target is ArrayList<*> -> { @Suppress("UNCHECKED_CAST") (target as ArrayList<Any?>).add(element); target }
        else -> ArrayList<Any?>(4).apply { add(target); add(element) }
    }
}

fun asIntProgression(progression: IntRange): IntProgression =
    IntProgression.fromClosedRange(progression.last, progression.first, -progression.step)

@Suppress("UNCHECKED_CAST")
fun <T> toResult(state: Any?): Result<T> =
    if (state is FailedOutcome) Result.failure(state.cause) else Result.success(state as T)

fun runBlockingDefault(block: suspend CoroutineScope.() -> Any?): Any? =
    runBlockingWithContext(EmptyCoroutineContext, block)

@Suppress("UNCHECKED_CAST")
fun <T> runBlockingWithContext(contextHint: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
    val currentThread = Thread.currentThread()
    val contextInterceptor = contextHint[ContinuationInterceptor]
    val eventLoop: ThreadEventLoop?
    var newContext: CoroutineContext
    if (contextInterceptor == null) {
        // create or use private event loop if no dispatcher is specified
        eventLoop = r.oo0Xoo0Xo0XoOO()
        newContext = EventReporter.combineContexts(EmptyCoroutineContext, contextHint + eventLoop, true)
    } else {
        eventLoop = r.oo0Xoo0Xo0XoOO.get()
        newContext = EventReporter.combineContexts(EmptyCoroutineContext, contextHint, true)
    }
    if (newContext !== Dispatchers.Default && newContext[ContinuationInterceptor] == null) {
        newContext += Dispatchers.Default
    }
    val coroutine = kotlinx.coroutines.ThreadBlockingCoroutine(newContext, currentThread, eventLoop)
    CoroutineStart.DEFAULT(block, coroutine, coroutine)
    val coroutineEventLoop = coroutine.eventLoop
    // The use count is raised before the loop and lowered in finally, so it is restored on normal
    // exit, on interruption and on any exception.
    coroutineEventLoop?.incrementUseCount(false)
    try {
        // process events on this thread until the coroutine completes
        while (true) {
            // An interrupt cancels the coroutine with a fresh InterruptedException and rethrows it
            // to the blocked caller.
            if (Thread.interrupted()) {
                val exception = InterruptedException()
                coroutine.cancelWith(exception)
                throw exception
            }
            // processNextEvent returns how long the loop may park. With no loop, parking lasts up
            // to Long.MAX_VALUE until the thread is unparked, and the loop stops once the outcome
            // is no longer StillRunning.
            val parkNanos = coroutineEventLoop?.processNextEvent() ?: Long.MAX_VALUE
            if (coroutine.outcomeOrRunning() !is StillRunning) break
            LockSupport.parkNanos(coroutine, parkNanos)
        }
    } finally {
        coroutineEventLoop?.decrementUseCount(false)
    }
    val state = EventReporter.unboxState(coroutine.outcomeOrRunning())
    // A failed block rethrows its original cause on the calling thread.
    if (state is FailedOutcome) {
        throw state.cause
    }
    return state as T
}

fun postOnMainThread(runnable: Runnable) {
    // Even with delay 0 the runnable is queued, so it runs on a later pass of the main looper,
    // never inline, even when called from the main thread.
    Handler(Looper.getMainLooper()).postDelayed(runnable, 0)
}

fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> =
    with(map.entries.iterator().next()) { Collections.singletonMap(key, value) }

/**
 * In okio the first segments.size directory entries hold cumulative end offsets, so this finds the
 * segment holding byte pos. With ends 10, 25 and 40, pos 9 searches key 10, matches exactly and
 * gives index 0. Pos 10 searches key 11, misses with low = 1, and index.inv() of -2 gives segment
 * 1.
 */
internal fun SegmentedByteString.segmentIndexOf(pos: Int): Int {
    // binary search of pos + 1 over the segment directory
    val directory = this.directory
    val key = pos + 1
    var low = 0
    var high = segments.size - 1
    var index = -1
    var found = false
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = directory[mid]
        if (midValue < key) {
            low = mid + 1
        } else if (midValue > key) {
            high = mid - 1
        } else {
            index = mid
            found = true
            break
        }
    }
    if (!found) {
        index = -low - 1
    }
    return if (index < 0) index.inv() else index
}

/**
 * Builds the coroutine without an interceptor, then dispatches it through the context's
 * interceptor with Unit. If creating or dispatching throws, completion is failed with that error
 * and the error is rethrown to the caller.
 */
fun <R, T> resumeSafely(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(
            Result.success(Unit)
        )
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        throw e
    }
}

/**
 * The step must be positive, and its sign follows the progression's direction: 10 downTo 1 with 3
 * gives 10, 7, 4, 1. fromClosedRange recomputes last, so 1..10 with step 4 ends at 9.
 */
fun progressionStep(progression: IntProgression, step: Int): IntProgression {
    val isPositive = step > 0
    if (!isPositive) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    val realStep = if (progression.step > 0) step else -step
    return IntProgression.fromClosedRange(progression.first, progression.last, realStep)
}

fun reversedIntRange(first: Int, last: Int): IntRange =
    if (last <= Int.MIN_VALUE) IntRange.EMPTY
    else IntRange(first, last - 1)

/**
 * Picks one of three paths. If the merged context is the caller's own, block runs in place. If the
 * interceptor changes, block is dispatched and the caller suspends unless the result is already
 * in. If only other elements change, block starts directly while thread context elements are
 * swapped in and restored.
 */
suspend fun <T> withContextSuspend(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn { uCont ->
    val oldContext = uCont.context
    val newContext = oldContext.newCoroutineContext(context)
    // A cancelled Job in the merged context throws CancellationException here, before block starts
    // on any path.
    newContext.ensureActive()

    if (newContext === oldContext) {
        val coroutine = InPlaceCoroutine(uCont, newContext)
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } else if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
        val coroutine = DispatchSwitchCoroutine(uCont, newContext)
        resumeSafely(block, coroutine, coroutine)
        // mark the coroutine as suspended unless it has already resumed
        var suspended: Boolean
        while (true) {
            val updater = DispatchSwitchCoroutine.DECISION
            // Decision 0 is changed to 1 by compare-and-set, and the caller suspends. A decision
            // of 2 means the result is already in, so it is read below and returned without
            // suspending. Any other value throws.
            val decision = updater.get(coroutine)
            suspended = false
            if (decision != 0) {
                if (decision != 2) {
                    throw IllegalStateException("Already suspended")
                }
                break
            }
            if (updater.compareAndSet(coroutine, 0, 1)) {
                suspended = true
                break
            }
        }
        if (suspended) {
            COROUTINE_SUSPENDED
        } else {
            // A failed block's cause is thrown in the caller's frame, and a success value is
            // returned directly.
            val state = EventReporter.unboxState(coroutine.outcomeOrRunning())
            if (state is FailedOutcome) {
                throw state.cause
            }
            state
        }
    } else {
        val coroutine = u(uCont, newContext)
        val coroutineContext = coroutine.oo0XooO
        // The swap runs before block starts, and the restore in finally runs even when block
        // throws during its synchronous start.
        val oldValue = kotlinx.coroutines.internal.ThreadContextSwap.updateThreadContext(coroutineContext, null)
        try {
            block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
        } finally {
            kotlinx.coroutines.internal.ThreadContextSwap.restoreThreadContext(coroutineContext, oldValue)
        }
    }
}
