/*
 * Suspend lambda object that calls loadFileListForType with showFileType, the view model, the
 * context and the filter type and sort read at call time.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class LargeFileActivityKtLazyFileList1(
	private val mViewModel: FileManagerViewModel,
	private val mContext: Context,
	private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
	private val filterSortHolder: LargeFileActivity.FilterSortHolder
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Each call builds a new LongRef holding System.currentTimeMillis().
		loadFileListForType(
			showFileType, this.mViewModel, this.mContext, this.filterTypeHolder.state.value, this.filterSortHolder.getValue(),
			Ref.LongRef().apply { element = System.currentTimeMillis() }
		)
	}
}
