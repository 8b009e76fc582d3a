/*
 * Handles a checkbox toggle on one child file inside a folder group. The flag is set straight on
 * the shown list, then mirrored by absolute path into the view model's audioInfoListNew on the IO
 * dispatcher. A copied list is then posted, and the shared selection, multi-select and dialog
 * states are rebuilt from the shown list.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CheckChangeAction(
    private val indexRoot: Int,
    private val listDocState: State<List<FileInfo>>,
    private val coroutineScope: CoroutineScope,
    private val mViewModel: FileManagerViewModel,
    private val selectDocList: MutableState<MutableList<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>
) : (Boolean, Int) -> Unit {
    override fun invoke(isChecked: Boolean, childIndex: Int) {
        // An indexRoot of 3 with only two folders returns here before any state is touched.
        if (indexRoot >= listDocState.value.size) return

        // UI处理部分（立即执行）
        listDocState.value[indexRoot].folderChildren[childIndex].isChecked = isChecked
        // The path is read before launching so the background loop can find the same child in the
        // view model's own list by path rather than by position.
        val tempAbdPath = listDocState.value[indexRoot].folderChildren[childIndex].absolutePath

        // IO线程处理部分（不阻塞UI）
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                // 后台处理逻辑
                val folderChildren = mViewModel.audioInfoListNew.withIndex()
                // Walks every folder but searches only the one at indexRoot, and every child with
                // a matching path gets the new flag.
                for ((indexP, folderInfo) in folderChildren) {
                    if (indexP == indexRoot) {
                        val folderChildrenF = folderInfo.folderChildren
                        for (f in folderChildrenF) {
                            if (f.absolutePath == tempAbdPath) {
                                f.isChecked = isChecked
                            }
                        }
                    }
                }
            }
        }

        // UI数据更新
        val tempList = listDocState.value.toMutableList()
        val tempDoc = tempList[indexRoot].copy()
        tempDoc.folderChildren[childIndex].isChecked = isChecked
        // Unchecking any child clears the folder's own check, while checking a child leaves the
        // folder's flag as it was.
        if (!isChecked) {
            tempDoc.isChecked = false
        }
        tempList[indexRoot] = tempDoc
        mViewModel.postDocList(tempList)

        // 更新选择列表
        selectDocList.value.clear()
        // The selection is rebuilt from scratch over every folder, so children checked in other
        // folders stay selected.
        listDocState.value.forEach { audioFolder ->
            selectDocList.value.addAll(audioFolder.folderChildren.filter { it.isChecked })
        }

        // With two checked children this is true, and with one it is false.
        isCheckMoreState.value = selectDocList.value.size > 1

        isShowOprDialog.value = selectDocList.value.size > 0
    }
}
