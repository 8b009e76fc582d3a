/*
 * Wraps filterTypeChips as a composable lambda object that renders the chips with the filter-type
 * holder captured at construction.
 */
package com.bridaro.mobilemaster.junk

import androidx.compose.runtime.Composable

internal class LargeFileActivityKtFlowRowSimpleUsageExample2(
	private val filterTypeHolder: LargeFileActivity.FilterTypeHolder
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		filterTypeChips(
			filterTypeHolder = this.filterTypeHolder
		)
	}
}
