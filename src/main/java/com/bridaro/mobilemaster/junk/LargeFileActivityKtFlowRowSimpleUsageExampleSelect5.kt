/*
 * Click handler for the fifth filter chip: after passing false for all five chip states it passes
 * true for isSelect4 and stores 4 in filterTypeHolder.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.MutableState

internal class LargeFileActivityKtFlowRowSimpleUsageExampleSelect5(
	private val filterTypeHolder: LargeFileActivity.FilterTypeHolder,
	private val isSelect: MutableState<Boolean>,
	private val isSelect1: MutableState<Boolean>,
	private val isSelect2: MutableState<Boolean>,
	private val isSelect3: MutableState<Boolean>,
	private val isSelect4: MutableState<Boolean>
) : (Boolean) -> Unit {
	override fun invoke(selected: Boolean) {
		// Clear every chip, then select only this one.
		setAllChecked(checked = false, isAllChecked = this.isSelect)
		setImagesChecked(checked = false, isImageChecked = this.isSelect1)
		setAudiosChecked(checked = false, isAudioChecked = this.isSelect2)
		setVideosChecked(checked = false, isVideoChecked = this.isSelect3)
		setOthersChecked(checked = false, isOtherChecked = this.isSelect4)
		setOthersChecked(isOtherChecked = this.isSelect4, checked = true)
		// Four is the highest filter type the five handlers store, paired here with the last
		// state, isSelect4.
		this.filterTypeHolder.setValue(newValue = 4)
	}
}
