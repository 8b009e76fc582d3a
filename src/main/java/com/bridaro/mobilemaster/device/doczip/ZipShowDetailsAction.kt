/*
 * Opens one details dialog for each selected item, passing its title, its data field, its size
 * formatted by FileStorageUtils and its date. The operation bar invokes this object as a plain
 * function.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import app.ui.DetailsDialog

internal class ZipShowDetailsAction(
    private val selectorList: List<AudioInfo>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Opens one DetailsDialog per selected item; string templates render null fields as
        // "null".
        selectorList.forEach { info ->
            DetailsDialog(
                context,
                "${info.title}",
                "${info.data}",
                FileStorageUtils.formatFileSize(info.sizeLong),
                info.date.toString(),
            ).show()
        }
    }
}
