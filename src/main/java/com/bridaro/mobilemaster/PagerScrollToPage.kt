/*
 * Suspends until the animated scroll to the given page finishes.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.pager.PagerState

suspend fun pagerScrollToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
