/*
 * Updates the in-memory file lists after a delete or rename, branching on the operation type and
 * on showFileType. In duplicate and redundant views each row is a group whose folderChildren are
 * the files; in other views each row is a file. Each branch changes the displayed list from
 * listDocState, the view model's audioInfoListNew and the matching static cache on
 * FileManagerViewModel, then posts a copy of the displayed list to resultLiveData. Afterwards the
 * selection is cleared and multi-select mode and the operation dialog are switched off.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import kotlin.jvm.internal.Ref

// 文件操作回调类
class FileOperationCallback(
    private val mViewModel: Ref.ObjectRef<FileManagerViewModel>,
    private val listDocState: Ref.ObjectRef<State<MutableList<FileInfo>>>,
    private val selectDocList: MutableState<MutableList<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>,
) : (OperateType, String) -> Unit {

    /**
     * newName is read only on the rename path. The view model and displayed list are fetched
     * through each Ref's element on every call, so whatever the holders point to at that moment is
     * used.
     */
    override fun invoke(type: OperateType, newName: String) {
        if (type == OperateType.DELETE) {
            // 处理重复文件  和 冗余文件 删除操作
            if (showFileType == FileShowType.DUPLICATE_FILE || showFileType == FileShowType.REDUNDANT_FILE) {
                // 重复文件 和 冗余文件 处理
                var listValue = listDocState.element.value
                val selectListValue = selectDocList.value
                val showFileType = showFileType

                // 1   result 中的  数据 删除已选择的文件
                listValue.removeAll { item ->
                    val removeList = item.folderChildren.filter { child -> selectListValue.any { it.absolutePath == child.absolutePath } }
                    // The predicate both prunes this group and decides whether the group itself is
                    // dropped; removeList keeps the matched child objects for the sweep below.
                    item.folderChildren.removeAll(removeList)

                    // 2   main 中的  数据 删除已选择的文件
                    if (removeList.isNotEmpty()) {
                        // The sweep runs only for groups that lost children, and each match is by
                        // absolutePath, so a file listed under several groups is removed from all
                        // of them.
                        mViewModel.element.audioInfoListNew.forEach {
                            it.folderChildren.removeAll { child -> removeList.any { removed -> removed.absolutePath == child.absolutePath } }
                        }
                        if (showFileType == FileShowType.REDUNDANT_FILE) {
                            FileManagerViewModel.cachedDocFiles.forEach {
                                it.folderChildren.removeAll { child -> removeList.any { removed -> removed.absolutePath == child.absolutePath } }
                            }
                        } else if (showFileType == FileShowType.DUPLICATE_FILE) {
                            FileManagerViewModel.cachedAudioFiles.forEach {
                                it.folderChildren.removeAll { child -> removeList.any { removed -> removed.absolutePath == child.absolutePath } }
                                // Here sizeStr is a child count, so it is recomputed after
                                // removal: 3 children minus 1 selected gives "2".
                                it.sizeStr = it.folderChildren.size.toString()
                            }
                        }
                    }
                    // An emptied group gets size 0 and a blank sizeStr; the lambda's last line
                    // then returns true, so removeAll drops the group.
                    if (item.folderChildren.isEmpty()) {
                        item.size = 0
                        item.sizeStr = ""
                    } else {
                        // 3   result 中的   一级目录  的 size
                        if (showFileType == FileShowType.REDUNDANT_FILE) {
                            var newSize = 0L
                            // Redundant groups show total bytes: remaining children of 100 and 300
                            // bytes give size 400 and sizeStr from formatFileSize(400).
                            item.folderChildren.forEach { item -> newSize += item.size }
                            item.size = newSize
                            item.sizeStr = FileStorageUtils.formatFileSize(newSize)
                        } else if (showFileType == FileShowType.DUPLICATE_FILE) {
                            item.sizeStr = item.folderChildren.size.toString()
                        }
                    }
                    // 没有子元素的 一级目录 从 result 中移除
                    item.folderChildren.isEmpty()
                }
                // Posting a copy gives observers a new list object rather than the one just
                // mutated; postValue also lets this run off the main thread.
                mViewModel.element.resultLiveData.postValue(listValue.toMutableList())
            } else {
                // 其他类型文件 处理
                // 1    main 中的  数据 删除已选择的文件
                val listValue = listDocState.element.value
                val selectListValue = selectDocList.value
                // Selection is matched by absolutePath here, but the removeAll(filterList) calls
                // below compare by FileInfo equals, so other lists lose only entries equal to
                // objects in the displayed list.
                val filterList = listValue.filter { item -> selectListValue.any { it.absolutePath == item.absolutePath } }
                mViewModel.element.audioInfoListNew.removeAll(filterList)
                // 2   result 中的  数据 删除已选择的文件
                listValue.removeAll(filterList)
                // 3   the category's cache drops them too, as rename does, so the screen opened again lists none
                when (showFileType) {
                    FileShowType.LARGE_FILE -> FileManagerViewModel.cachedImageFiles.removeAll(filterList)
                    FileShowType.RECENT_FILE -> FileManagerViewModel.cachedVideoFiles.removeAll(filterList)
                    else -> {}
                }
                mViewModel.element.resultLiveData.postValue(listValue.toMutableList())
            }
        } else {
            // 文件重命名  处理
            if (showFileType == FileShowType.DUPLICATE_FILE || showFileType == FileShowType.REDUNDANT_FILE) {
                // 重复文件 和 冗余文件 处理
                val listValue = listDocState.element.value
                val selectListValue = selectDocList.value
                val showFileType = showFileType
                // 1   result 中的  数据 重命名已选择的   一级目录   的子元素
                FileManagerViewModel.renameFolderChildren(newName, selectListValue, listValue)
                if (showFileType == FileShowType.DUPLICATE_FILE) {
                    // 2   缓存 中的  数据 重命名已选择的 子元素
                    FileManagerViewModel.renameFolderChildren(newName, selectListValue, FileManagerViewModel.cachedAudioFiles)
                } else if (showFileType == FileShowType.REDUNDANT_FILE) {
                    // 2   缓存 中的  数据 重命名已选择的 子元素
                    FileManagerViewModel.renameFolderChildren(newName, selectListValue, FileManagerViewModel.cachedDocFiles)
                }
                mViewModel.element.resultLiveData.postValue(listValue.toMutableList())
            } else {
                // 其他类型文件重命名处理
                val listValue = listDocState.element.value
                val selectListValue = selectDocList.value
                val showFileType = showFileType

                // 1    从  result 中找出 被修改的文件, 同步修改 main 中的数据
                val index = FileManagerViewModel.renameAndFindIndex(newName, selectListValue, listValue)
                if (index != -1) {
                    mViewModel.element.audioInfoListNew[index].apply {
                        fileName = newName
                        checked = false
                    }
                }
                if (showFileType == FileShowType.LARGE_FILE) {
                    // 2    从  缓存 中 查找并修改被修改的文件
                    FileManagerViewModel.renameAndFindIndex(newName, selectListValue, FileManagerViewModel.cachedImageFiles)
                } else if (showFileType == FileShowType.RECENT_FILE) {
                    // 2    从  缓存 中 查找并修改被修改的文件
                    FileManagerViewModel.renameAndFindIndex(newName, selectListValue, FileManagerViewModel.cachedVideoFiles)
                }
                mViewModel.element.resultLiveData.postValue(listValue.toMutableList())
            }
        }
        // Runs after every branch. clear() empties the selection list in place rather than
        // assigning a new state value; the two flags are reassigned.
        selectDocList.value.clear()
        isCheckMoreState.value = false
        isShowOprDialog.value = false

    }

}
