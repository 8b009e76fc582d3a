/*
 * Suspends on the view model's document query, reading the filter type and sort order from their
 * holders each time it is called.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context

import com.bridaro.mobilemaster.device.cpu.DocViewModel

internal suspend fun docListLaunch1(
    viewModel: DocViewModel,
    context: Context,
    filterTypeHolder: DocActivity.FilterTypeHolder,
    filterSortHolder: DocActivity.FilterSortHolder
) = viewModel.getDocsList(context, filterTypeHolder.state.value, filterSortHolder.value)
