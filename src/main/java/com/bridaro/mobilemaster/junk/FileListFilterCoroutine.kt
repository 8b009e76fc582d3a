/*
 * Hands the view model's filter-and-sort step to withDispatcher with Dispatchers.IO, so list
 * building runs on the IO dispatcher.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import com.bridaro.mobilemaster.utils.withDispatcher
import kotlinx.coroutines.Dispatchers

suspend fun FileManagerViewModel.fileListFilter(fileShowType: Int, mContext: Context, filterType: Int, sortType: Int) {
    withDispatcher(Dispatchers.IO) {
        fileListFilterSort(fileShowType,mContext, filterType, sortType)
    }
}
