package com.bridaro.mobilemaster.junk

import android.content.Context
import androidx.compose.runtime.RecomposeScope
import kotlinx.coroutines.CoroutineScope

internal class LargeFileActivityKtLazyFileList2(
	private val mViewModel: FileManagerViewModel,
	private val mContext: Context,
	private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
	private val filterSortHolder: LargeFileActivity.FilterSortHolder,
	private val showFileTypeHolder: LargeFileActivity.ShowFileTypeHolder,
	private val recomposeScope: RecomposeScope
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		val mViewModel = this.mViewModel
		val context = this.mContext
		// All three values are read before the suspending call, so the request uses the selections
		// current when the block starts.
		val value = this.filterTypeHolder.state.value
		val value2 = this.filterSortHolder.getValue()
		val value3 = this.showFileTypeHolder.getValue()
		// Reload the filtered list in the background, then force a recomposition.
		mViewModel.fileListFilter(
			fileShowType = value3, mContext = context, filterType = value, sortType = value2
		)
		// This runs only after fileListFilter returns, and it only schedules a
		// recomposition.
		this.recomposeScope.invalidate()
	}
}
