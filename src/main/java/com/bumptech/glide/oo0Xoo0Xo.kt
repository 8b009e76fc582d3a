package com.bumptech.glide

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Small helpers of the app's background work. */
object oo0Xoo0Xo {
    /** A scope running in [context]. */
    @JvmStatic
    fun oo0Xoo0Xo0XoOO(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** The app token sent with each report: issued by the report server, none is configured here. */
    @JvmStatic
    fun oo0Xoo0Xoo0XoO(): String = ""
}
