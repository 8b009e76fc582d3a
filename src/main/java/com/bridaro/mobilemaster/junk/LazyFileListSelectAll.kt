/*
 * Checks or unchecks a folder entry of the observed file list at a fixed index. The copy() of that
 * entry gets isChecked set to p1, and so do all its folderChildren. A background coroutine sets
 * the same flags on the matching entry of the view model's audioInfoListNew. The new list is then
 * posted, selectDocList is rebuilt from every checked child, and two flags follow the selection
 * count. Finally a fresh list copy and a delayed scope invalidation make the list redraw.
 */
package com.bridaro.mobilemaster.junk

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.LogUtil
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LazyFileListSelectAll(
    private val listDocState: Ref.ObjectRef<State<List<FileInfo>>>,
    private val indexRoot: Int,
    private val mViewModel: Ref.ObjectRef<FileManagerViewModel>,
    private val recomposeScope: Ref.ObjectRef<RecomposeScope>,
    private val selectDocList: MutableState<List<FileInfo>>,
    private val isCheckMoreState: MutableState<Boolean>,
    private val isShowOprDialog: MutableState<Boolean>,
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        LogUtil.logDebug(" mViewModel.updateDocsList 111  ${p1}")
        val mDocList = listDocState.element.value.toMutableList()
        // An out-of-range index skips everything, including the selection and flag updates.
        if (indexRoot < mDocList.size) {
            mDocList[indexRoot].copy().run {
                isChecked = p1

                folderChildren.forEachIndexed { _, item ->
                    item.isChecked = p1
                }
                // The coroutine is launched without waiting for it, so its writes to
                // audioInfoListNew may land after the steps below. It only touches the entry whose
                // position equals indexRoot.
                GlobalScope.launch {
                    withContext(Dispatchers.IO) {
                        mViewModel.element.audioInfoListNew.forEachIndexed { i1, docItem ->
                            if (i1 == indexRoot) {
                                // 标记选中
                                docItem.isChecked = p1
                                // 更新它所有的 children
                                for (item in docItem.folderChildren) {
                                    item.isChecked = p1
                                }
                            }
                        }
                    }
                }

                // 更新文件夹的选中状态
                mDocList[indexRoot] = this
                mViewModel.element.postDocList(mDocList)
                LogUtil.logDebug(" mViewModel.updateDocsList  ${mDocList[0].isChecked}")
                // 更新文件夹的选中总状态
                selectDocList.getListValue2().clear()
                // The selection is rebuilt from scratch over every folder in listDocState's
                // current value, collecting only children whose isChecked is true. The folders
                // themselves are never added.
                listDocState.element.value.forEachIndexed { i1, fileFolder ->
                    val audioNodes = fileFolder.folderChildren.filter { it.isChecked }
                    var mutableList = audioNodes.toMutableList()
                    selectDocList.getListValue2().addAll(mutableList)
                }

                // For example, two checked children give true here and true for the dialog flag.
                // One child gives false here but true below. None gives false for both.
                setDuplicateChecked(isCheckMoreState, selectDocList.getListValue2().size > 1)

                setScreenshotsChecked(
                    isShowOprDialog,
                    selectDocList.getListValue2().size > 0
                )

                val viewModel = mViewModel.element
                // The scope is read now, so the delayed callback invalidates this reference even
                // if recomposeScope.element changes later.
                val scope = recomposeScope.element
                // 强制触发重组
                viewModel.docListLiveData.postValue(
                    mDocList.toMutableList() // 复制新地址
                )

                // 使用 Handler 来延迟执行
                Handler(Looper.getMainLooper()).postDelayed({
                    // This runs on the main looper 50 ms after the live data post above has been
                    // queued.
                    scope.invalidate()
                }, 50)
            }
        }
    }

}
