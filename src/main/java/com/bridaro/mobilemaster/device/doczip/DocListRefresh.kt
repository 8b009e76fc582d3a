/*
 * Packages a document reload as a no-argument callback that keeps the view model, context and
 * holders, reading current type and sort on each call.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context

import com.bridaro.mobilemaster.device.cpu.DocViewModel

private class DocListRefresh(
    private val viewModel: DocViewModel,
    private val context: Context,
    private val filterTypeHolder: DocActivity.FilterTypeHolder,
    private val filterSortHolder: DocActivity.FilterSortHolder
) : () -> Unit {
    override fun invoke() {
        viewModel.getDocsList(context, filterTypeHolder.state.value, filterSortHolder.value)
    }
}
