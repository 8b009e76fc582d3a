/*
 * Logs a delete_click event, then hands the context, uri list and callback to
 * FileStorageUtils.deleteFilesAsync; logging first records the event even if that call throws.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.utils.FileStorageUtils
import kotlinx.coroutines.EventReporter

/**
 * 删除
 */
class DeleteClickAction(
    private val context: Context,
    private val uriList: List<Uri>,
    private val callback: (OperateType, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        EventReporter.logEvent("delete_click")
        FileStorageUtils.deleteFilesAsync(context, uriList, callback)


    }
}
