/*
 * Calls FileStorageUtils.openFileWithChooser with the context once per uri, in list order; an
 * empty list does nothing.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.utils.FileStorageUtils

/**
 * 打开文件
 */
class OpenFileAction(
    private val uriList: List<Uri>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        uriList.forEach(){
            FileStorageUtils.openFileWithChooser(context, it)
        }

    }
}
