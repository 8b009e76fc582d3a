/*
 * Suspend effect body that checks permissions through the main activity, then loads the file list
 * twice with the same view model and arguments. The first load uses whatever showFileType holds on
 * entry. The second load runs after setShowFileType is called with DUPLICATE_FILE.
 */
package com.bridaro.mobilemaster

import android.content.Context
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.setShowFileType
import com.bridaro.mobilemaster.junk.showFileType
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class MainContentInitEffect(private val viewModel: StorageViewModel, private val contextRef: Ref.ObjectRef<Context?>, private val fileViewModelRef: Ref.ObjectRef<FileManagerViewModel>, private val context: Context) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {

        // The cast throws if contextRef holds null or a Context that is not a MainActivity.
        viewModel.checkPermission(contextRef.element as MainActivity)
        fileViewModelRef.element.getFileListForType(context, showFileType, 0, 0)

        // Order matters: the first load must run before this call changes the shown type.
        setShowFileType(FileShowType.DUPLICATE_FILE)
        fileViewModelRef.element.getFileListForType(context, showFileType, 0, 0)

    }

}
