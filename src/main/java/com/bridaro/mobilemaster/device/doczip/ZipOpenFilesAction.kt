/*
 * Opens each selected archive in another app, handling entries in order; each may start its own
 * chooser. For every entry it picks a MIME type from the path's extension. It then builds a
 * FileProvider URI under the package name plus ".fileprovider" and launches a chooser. If that URI
 * cannot be built or no activity handles it, it falls back to the entry's content URI typed as a
 * zip. A toast appears when nothing can open that either.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bridaro.mobilemaster.device.AudioInfo
import java.io.File

internal class ZipOpenFilesAction(
    private val uriList: List<AudioInfo>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        uriList.forEach { audioInfo ->
            // getting value from path
            val strPath = audioInfo.path

            // now check what kind of file it is
            val isFile7Z = strPath?.endsWith(".7z") == true
            val mimeType =
                when {
                    isFile7Z -> "application/x-7z-compressed"
                    // Only the suffix is compared, case-sensitively: "a.tar.gz" matches ".gz", and
                    // "A.ZIP" falls through to application/octet-stream.
                    strPath?.endsWith(".zip") == true -> "application/zip"
                    strPath?.endsWith(".rar") == true -> "application/x-rar-compressed"
                    strPath?.endsWith(".tar") == true -> "application/x-tar"
                    strPath?.endsWith(".gz") == true -> "application/x-gzip"
                    else -> "application/octet-stream"
                }

            // open intent for file
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            val pathToUri: Uri? =
                try {
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths; that is caught here and turned into a null URI.
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(strPath!!))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    null
                }
            intent.setDataAndType(pathToUri, mimeType)

            val newIntent = Intent.createChooser(intent, "open with :")

            // resolveActivity is asked about the plain intent, not the chooser, and the chooser
            // starts only when both checks pass.
            if (pathToUri != null && intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(newIntent)
            } else {
                val contentUri = audioInfo.contentUri
                // When the entry has no content URI either, it is skipped with no message.
                if (contentUri != null) {
                    // The fallback grants read access only and types the data as application/zip
                    // whatever the file's extension.
                    val intent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(contentUri, "application/zip")
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }

                    val chooser = Intent.createChooser(intent, "Open With")
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(chooser)
                    } else {
                        Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
