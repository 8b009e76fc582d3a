package filelist

import com.bridaro.mobilemaster.modelbean.FileInfo

/** Orders a folder listing for the storage browser: folders first, then files, each by name. */
object FileListUtils {
    /** Sorts [files] in place, as the storage browser's callers rely on, and returns it. */
    fun arrangeFiles(files: List<FileInfo>): MutableList<FileInfo> =
        (files as MutableList<FileInfo>).apply { sortWith(compareBy<FileInfo>({ it.isFile }, { it.fileName.lowercase() })) }
}
