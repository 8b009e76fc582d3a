/*
 * Captures the arguments for OperationDialog and exposes them as a @Composable () -> Unit value,
 * so the dialog can be passed around and rendered later with those stored values.
 */
package com.bridaro.mobilemaster.junk

import android.net.Uri
import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.modelbean.FileInfo

/**
 * 操作对话框内容
 */
internal class OperationDialogContent(
    private val uriList: List<Uri>,
    private val isCheckMoreState: Boolean,
    private val audioViewModel: FileManagerViewModel,
    private val sortTypeValue:Int,
    private val valueTypeFilter: Int,
    private val selectAudioList: List<FileInfo>,
    private val invoke: (OperateType, String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The trailing invoke is the callback property, not this method.
        OperationDialog(
            uriList,
            isCheckMoreState,
            audioViewModel,
            sortTypeValue,
            valueTypeFilter,
            selectAudioList,
            invoke
        )
    }
}
