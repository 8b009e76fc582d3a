/*
 * For every FileInfo in the list, in order, builds and shows a separate DetailsDialog from its
 * name, path, formatted size and modification date; an empty list shows nothing.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import app.ui.DetailsDialog

/**
 * 详细信息
 */
class DetailsAction(private val selectAudioList: List<FileInfo>, private val context: Context) :
    () -> Unit {
    override fun invoke() {
        selectAudioList.forEach(){
            DetailsDialog(context,it.fileName.toString(),it.absolutePath.toString(),FileStorageUtils.formatFileSize(it.size),it.dateModify.toString()).show()
        }
    }
}
