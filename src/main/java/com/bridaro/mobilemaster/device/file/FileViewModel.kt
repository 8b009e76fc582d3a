/*
 * Lists external storage on a background thread and publishes the results to observers through
 * LiveData. getDataFiles lists the storage root and pushes a root entry onto the caller's folder
 * stack. getDataFilesChild lists one folder into its parent entry's folderChildren. Both turn each
 * File into a FileInfo whose size is a child count for folders and a byte length for files. The
 * caller owns the folder stack; when either method throws, it pops the top entry and posts a
 * localized error to errorShow.
 */
package com.bridaro.mobilemaster.device.file

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import filelist.FileListUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileViewModel : ViewModel() {
    /**
     * Set to true only after the root listing succeeds, so the loading indicator stays up when
     * that listing fails.
     */
    val isHideLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Carries the root listing after FileListUtils.arrangeFiles has processed it.
     */
    val imageDateGroup by lazy {
        MutableLiveData<MutableList<FileInfo>>()
    }
    /**
     * Carries a folder's entries in the order listFiles returned them, with no arrangement step.
     */
    val imageDateGroupChild by lazy {
        MutableLiveData<MutableList<FileInfo>>()
    }
    /**
     * Carries the localized "directory is inaccessible" message whenever a listing throws.
     */
    val errorShow: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Builds the top level of the browser: it pushes the storage root as the first folder, then
     * posts its listing.
     */
    fun getDataFiles(
        folderStack: Stack<FileInfo>
    ) {
        viewModelScope.launch {
            // Disk access runs on the IO dispatcher, and postValue hands the results to the main
            // thread. setValue would throw when called from this thread.
            withContext(Dispatchers.IO) {
                try {
                    val directoryPath =
                        Environment.getExternalStorageDirectory()
                            // The root is pushed before listing, so the catch block can pop it
                            // again if listing fails.
                            folderStack.push(FileInfo(directoryPath.name,directoryPath.name,false,"",directoryPath.absolutePath,0,0,false,null,ArrayList()))
                            val files = ArrayList<FileInfo>()
                            // If the root cannot be read, listFiles returns null and the forEach
                            // below throws. The catch then undoes the push.
                            val list = directoryPath.listFiles()
                            list.forEach {
                                if (it != null && it.isDirectory) {
                                    val date = it.lastModified()
                                    // If a subfolder can't be listed, children is null and that
                                    // entry is skipped; the rest of the root listing still shows.
                                    val children = it.listFiles() ?: return@forEach
                                    // For a folder, size is its entry count, so a folder holding 3
                                    // items stores 3. The File array is kept as well, so it can be
                                    // opened later without listing again.
                                    val s = children.size
                                    files.add(
                                        FileInfo(
                                            it.name,
                                            it.name,
                                            false,
                                            SimpleDateFormat(
                                                "yyyy/MM/dd",
                                                Locale.getDefault()
                                            ).format(Date(date)),
                                            it.absolutePath,
                                            s.toLong(),
                                            0,
                                            false,
                                            children,
                                            ArrayList()
                                        )
                                    )
                                } else if (it != null && it.isFile) {
                                    val date = it.lastModified()
                                    // For a file, size is its length in bytes, for example 2048.
                                    // Only the root listing also fills sizeStr through
                                    // FileStorageUtils.formatFileSize.
                                    val s = it.length()
                                    files.add(
                                        FileInfo(
                                            it.name,
                                            it.name,
                                            true,
                                            SimpleDateFormat(
                                                "yyyy/MM/dd",
                                                Locale.getDefault()
                                            ).format(Date(date)),
                                            it.absolutePath,
                                            s,
                                            0,
                                            false,
                                            null,
                                            ArrayList(),
                                            sizeStr = FileStorageUtils.formatFileSize(s)
                                        )
                                    )
                                }
                            }
                    // The loading flag is posted before the data, so observers see the indicator
                    // hidden just before the list arrives.
                    isHideLoading.postValue(true)

                    imageDateGroup.postValue(FileListUtils.arrangeFiles(files))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This removes the root entry pushed above, so the stack does not keep a
                    // folder that never displayed.
                    folderStack.pop()
                    errorShow.postValue(AppSM.instance.getString(R.string.directory_is_inaccessible))
                }
            }
        }
    }

    /**
     * Lists parentFile into fileInfoParent. It never pushes onto folderStack, yet on failure it
     * pops, which removes whatever entry the caller pushed last.
     */
    fun getDataFilesChild(  parentFile: File,
                            fileInfoParent: FileInfo,
                            folderStack: Stack<FileInfo>){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val list = parentFile.listFiles()
                    // Any earlier children are replaced with a new list, so reopening a folder
                    // does not append duplicate entries.
                    fileInfoParent.folderChildren = ArrayList()
                    list.forEach {
                        if (it != null && it.isDirectory) {
                            val date = it.lastModified()
                            // return@forEach only skips this entry, just as in the root listing;
                            // the loop goes on with the next file.
                            val children = it.listFiles() ?: return@forEach
                            val s = children.size
                            fileInfoParent.folderChildren.add(FileInfo(
                                it.name,
                                it.name,
                                false,
                                SimpleDateFormat(
                                    "yyyy/MM/dd",
                                    Locale.getDefault()
                                ).format(Date(date)),
                                it.absolutePath,
                                s.toLong(),
                                0,
                                false,
                                children,
                                ArrayList()
                            ))
                        } else if (it != null && it.isFile) {
                            val date = it.lastModified()
                            val s = it.length()
                            // No sizeStr argument is passed, so file entries here keep that
                            // parameter's default instead of a formatted size.
                            fileInfoParent.folderChildren.add(FileInfo(
                                it.name,
                                it.name,
                                true,
                                SimpleDateFormat(
                                    "yyyy/MM/dd",
                                    Locale.getDefault()
                                ).format(Date(date)),
                                it.absolutePath,
                                s,
                                0,
                                false,
                                null
                            ))
                        }
                    }
                    // The posted list is the same object stored on fileInfoParent. Any later
                    // change to either one is visible through the other.
                    imageDateGroupChild.postValue(fileInfoParent.folderChildren)
                } catch (e: Exception) {
                    // The pop runs first, so the stack is already back at the previous folder when
                    // the error is reported.
                    folderStack.pop()
                    e.printStackTrace()
                    errorShow.postValue(AppSM.instance.getString(R.string.directory_is_inaccessible))
                }
            }
        }
    }
}
