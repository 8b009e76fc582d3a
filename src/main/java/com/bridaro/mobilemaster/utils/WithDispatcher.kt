package com.bridaro.mobilemaster.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** Runs block on the given dispatcher and returns its result to the caller. */
suspend fun <T> withDispatcher(dispatcher: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(dispatcher, block)
