/*
 * Describes one file or folder entry for listing and selection: name, path, size, timestamps,
 * selection and expansion flags, and, for folders, children as raw File objects or as nested
 * FileInfo nodes forming a tree. deepCopy clones a whole tree, fileExtension derives a suffix for
 * files only, and equality and hashing cover every constructor field, including the mutable flags.
 */
package com.bridaro.mobilemaster.modelbean

import com.google.gson.Gson
import java.io.File
import java.io.Serializable

data class FileInfo(
    var dirName: String,
    var fileName: String = "",//带后缀名称
    var isFile: Boolean = false, //是否文件
    val dateModify: String = "",
    var absolutePath: String = "",//绝对路径
    var size: Long = 0,
    val time: Long = 0,
    var isChecked: Boolean =false,
    val fileListChildren: Array<File>? = null, //文件夹子集
    var folderChildren: MutableList<FileInfo> = mutableListOf(), //文件夹子集
    var isAd: Boolean = false,
    var isCheckState:Boolean =false,//是否勾选
    var sizeStr: String="",
    var hashCode: String = "",
    var isExpanded: Boolean = true,
) : Serializable {
    companion object {
        const val TYPE_ALL = 0              //全部
        const val TYPE_IMAGE = 1            //图片
        const val TYPE_AUDIO = 2            //音频
        const val TYPE_VIDEO = 3            //视频
        const val TYPE_OTHER = 4            //其它文件
    }

    // Names the callers use for the flags declared above (no fields of their own).
    var checked: Boolean get() = isChecked; @JvmName("setCheckedAlias") set(v) { isChecked = v }
    var expanded: Boolean get() = isExpanded; @JvmName("setExpandedAlias") set(v) { isExpanded = v }
    var checkState: Boolean get() = isCheckState; @JvmName("setCheckStateAlias") set(v) { isCheckState = v }
    // A storage volume reached over USB; nothing in the app marks one yet.
    var isUsb: Boolean = false

    // 通过 Gson 序列化再反序列化得到深拷贝
    fun deepCopy():FileInfo{
        // Round-trips through JSON, so nested folderChildren are rebuilt as new objects rather
        // than shared, and edits to the copy's tree leave the source untouched.
        return Gson().fromJson(
            Gson().toJson(this),
            FileInfo::class.java
        )
    }
    /**
     * Text after the last dot, or empty when there is no dot or the entry is a folder:
     * photo.tar.gz gives gz, README gives an empty string.
     */
    val fileExtension: String get() =
        when{
            isFile ->{
                fileName.substringAfterLast('.', "")
            }
        else->{""}
    }

    /**
     * Prints the array with contentToString, so its Files appear instead of an array identity;
     * isUsb is left out.
     */
    override fun toString(): String {
        return "FileInfo(dirName=$dirName, fileName=$fileName, isFile=$isFile, dateModify=$dateModify, absolutePath=$absolutePath, size=$size, time=$time, isChecked=$isChecked, fileListChildren=${fileListChildren?.contentToString()}, folderChildren=$folderChildren, isAd=$isAd, isCheckState=$isCheckState, sizeStr=$sizeStr, hashCode=$hashCode, isExpanded=$isExpanded)"
    }

    /**
     * fileListChildren is an array, so != compares identity here: two entries holding separately
     * built arrays of the same files are unequal. isUsb plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileInfo) return false

        if (dirName != other.dirName) return false
        if (fileName != other.fileName) return false
        if (isFile != other.isFile) return false
        if (dateModify != other.dateModify) return false
        if (absolutePath != other.absolutePath) return false
        if (size != other.size) return false
        if (time != other.time) return false
        if (isChecked != other.isChecked) return false
        if (fileListChildren != other.fileListChildren) return false
        if (folderChildren != other.folderChildren) return false
        if (isAd != other.isAd) return false
        if (isCheckState != other.isCheckState) return false
        if (sizeStr != other.sizeStr) return false
        if (hashCode != other.hashCode) return false
        return isExpanded == other.isExpanded
    }

    /**
     * Mixes each field from equals with multiplier 31, booleans as 1 or 0 and a null array as 0.
     * Toggling isChecked, isCheckState or isExpanded changes the hash, so an entry held as a set
     * element or map key is not found afterwards.
     */
    override fun hashCode(): Int {
        var result = dirName.hashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + (if (isFile) 1 else 0)
        result = 31 * result + dateModify.hashCode()
        result = 31 * result + absolutePath.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (fileListChildren?.contentHashCode() ?: 0)
        result = 31 * result + folderChildren.hashCode()
        result = 31 * result + (if (isAd) 1 else 0)
        result = 31 * result + (if (isCheckState) 1 else 0)
        result = 31 * result + sizeStr.hashCode()
        // Hashes the String property named hashCode, not this method.
        result = 31 * result + hashCode.hashCode()
        result = 31 * result + (if (isExpanded) 1 else 0)
        return result
    }
}
