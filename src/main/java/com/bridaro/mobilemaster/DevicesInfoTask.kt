/*
 * Loads file lists for the devices-info screen. It checks permission through the storage view
 * model, fetches the list for the current showFileType, then switches the shared showFileType to
 * DUPLICATE_FILE and fetches again.
 */
package com.bridaro.mobilemaster

import android.content.Context
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.setShowFileType
import com.bridaro.mobilemaster.junk.showFileType
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref

suspend fun devicesInfoTask(
    model: StorageViewModel,
    contextRef: Ref.ObjectRef<Context>,
    fileViewModelRef: Ref.ObjectRef<FileManagerViewModel>,
    context: Context
) {
    // contextRef must hold a MainActivity, otherwise this cast throws ClassCastException.
    model.checkPermission(contextRef.element as MainActivity)
    fileViewModelRef.element!!.getFileListForType(
        mContext = context,
        fileType = showFileType,
        dataType = 0,
        sortType = 0
    )
    // The second fetch reads showFileType again, so it uses DUPLICATE_FILE, and later readers also
    // see that value.
    setShowFileType(FileShowType.DUPLICATE_FILE)

    fileViewModelRef.element!!.getFileListForType(
        mContext = context,
        fileType = showFileType,
        dataType = 0,
        sortType = 0
    )
}
