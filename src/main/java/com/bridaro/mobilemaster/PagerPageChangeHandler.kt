/*
 * Turns a page index into a coroutine, launched in the given scope, that animates the pager to
 * that page.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

fun pagerPageChangeHandler(scope: CoroutineScope, pagerState: PagerState): (Int) -> Unit =
    { page ->
        scope.launch {
            pagerScrollToPage(pagerState, page)
        }
    }
