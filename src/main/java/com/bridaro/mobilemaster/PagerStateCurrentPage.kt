/*
 * Wraps the currentPage read in a lambda, so every call reads the live value.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.pager.PagerState

fun pagerStateCurrentPage(pagerState: PagerState): () -> Int =
    { pagerState.currentPage }
