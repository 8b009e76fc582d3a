package com.bridaro.mobilemaster.junk

import android.content.Context
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.withDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Filters and sorts audioInfoListNew for the given show type, then publishes the result to
 * fileListData.
 */
suspend fun FileManagerViewModel.fileListFilterSort(fileShowType: Int, mContext: Context, filterType: Int, sortType: Int) {
    var audioListNew: List<FileInfo> = audioInfoListNew
    if (fileShowType == FileShowType.REDUNDANT_FILE.ordinal) {
        // Filter types 0, 1 and 2 each keep one directory; any other value keeps the whole list.
        when (filterType) {
            0 -> {
                audioListNew = audioListNew.filter {
                    it.dirName == "APKS"
                }
            }
            1 -> {
                audioListNew = audioListNew.filter {
                    it.dirName == "Downloads"
                }
            }
            2 -> {
                audioListNew = audioListNew.filter {
                    it.dirName == "Screenshots"
                }
            }
        }
        var audioListNew2 = sortFolderChildren(mContext,audioListNew, sortType)
        // A folder is checked only when all of its children are checked
        audioListNew2.forEach {
            var isCheck = true
            // A folder with no children keeps its own checked state.
            if(it.folderChildren.size>0) {
                it.folderChildren.forEach {
                    if( !it.isChecked)isCheck = false
                }
                it.isChecked = isCheck
            }
        }
        // The list is replaced on the main dispatcher only after it is fully built.
        withDispatcher(Dispatchers.Main) {
            FilterDocListUpdate(this@fileListFilterSort, audioListNew2).run()
        }
    } else {
        // Other show types are sorted as plain files, not folders.
        audioListNew = FileManagerViewModel.filterByType(mContext, audioInfoListNew, filterType)
        var audioListNew2 = sortFiles(mContext,audioListNew, sortType)
        withDispatcher(Dispatchers.Main) {
            FilterDocListUpdate(this@fileListFilterSort, audioListNew2).run()
        }
    }
}
