package com.bridaro.mobilemaster.junk

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class LargeFileActivityKtLazyFileList1(
	private val mViewModel: FileManagerViewModel,
	private val mContext: Context,
	private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
	private val filterSortHolder: LargeFileActivity.FilterSortHolder
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Filter, sort and showFileType are read each time the block runs, so each load uses the
		// current selections.
		this.mViewModel.getFileListForType(
			context = this.mContext, fileType = showFileType, filter = this.filterTypeHolder.state.value, sort = this.filterSortHolder.getValue()
		)
	}
}
