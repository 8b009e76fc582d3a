/*
 * A no-argument action that, on invoke, hands the uri list, context, view model and (OperateType,
 * String) callback to FileStorageUtils.renameFileWithDialog; nothing else runs here.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.utils.FileStorageUtils

/**
 * 文件重命名
 */
class RenameAction(private val uriList: List<Uri>,
                   private val context: Context,
                   private val audioViewModel: FileManagerViewModel,
                   private val valueTypeFilter: Int,
                   private val sortTypeValue: Int,
                   private val callback: (OperateType, String) -> Unit
    ) : () -> Unit {
    override fun invoke() {
        FileStorageUtils.renameFileWithDialog(uriList,context,audioViewModel,callback)

    }
}
