/*
 * Suspends while snapshotFlow, which emits only changed values, feeds each new current page to
 * PageChangeCollector.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

suspend fun collectPagerPage(
    pagerState: PagerState,
    activity: MainActivity
) {
    snapshotFlow(pagerStateCurrentPage(pagerState))
        .collect(PageChangeCollector(activity))
}
