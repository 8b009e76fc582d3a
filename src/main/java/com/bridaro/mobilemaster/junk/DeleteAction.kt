/*
 * A no-argument action that, when invoked, passes its context, uri list and result callback to
 * FileStorageUtils.deleteFilesAsync, then logs a delete_click event.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.utils.FileStorageUtils
import kotlinx.coroutines.EventReporter

/**
 * 删除
 */
class DeleteAction(
    private val context: Context,
    private val uriList: List<Uri>,
    private val callback: (OperateType, String) -> Unit
) : () -> Unit {
    override fun invoke() {
        FileStorageUtils.deleteFilesAsync(context, uriList, callback)
        EventReporter.logEvent("delete_click")
    }
}
