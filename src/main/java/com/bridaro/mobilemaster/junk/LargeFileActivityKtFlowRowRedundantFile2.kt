/*
 * Wraps redundantFileFilterRow as a composable lambda object that renders it with the filter-type
 * holder it captured.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

internal class LargeFileActivityKtFlowRowRedundantFile2(
	private val filterTypeHolder: LargeFileActivity.FilterTypeHolder
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		redundantFileFilterRow(
			filterTypeHolder = this.filterTypeHolder
		)
	}
}
