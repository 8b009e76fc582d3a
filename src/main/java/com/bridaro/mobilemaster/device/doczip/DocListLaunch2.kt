/*
 * Passes the documents already held in the list state to the view model for sorting by the current
 * order, without querying by filter type.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context

import androidx.compose.runtime.State

import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.device.cpu.DocViewModel

import kotlin.jvm.internal.Ref

internal suspend fun docListLaunch2(
    viewModel: DocViewModel,
    context: Context,
    listDocState: Ref.ObjectRef<State<List<DocInfo>>>,
    filterSortHolder: DocActivity.FilterSortHolder
) = viewModel.getDocListSort(context, listDocState.element.value, filterSortHolder.value)
