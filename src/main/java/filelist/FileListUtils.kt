package filelist

import com.bridaro.mobilemaster.modelbean.FileInfo

/** Orders a folder listing for the storage browser: folders first, then files, each by name. */
object FileListUtils {
    fun arrangeFiles(files: List<FileInfo>): MutableList<FileInfo> =
        files.sortedWith(compareBy<FileInfo>({ it.isFile }, { it.fileName.lowercase() })).toMutableList()
}
