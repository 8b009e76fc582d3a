package com.bumptech.glide

import android.util.Log
import android.view.View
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

    /** Why this view itself is not seen in a viewability pass, or null when nothing on it hides it. */
    @JvmStatic
    fun oo0Xoo0Xoo0Xo(view: View): String? = when {
        view.visibility != View.VISIBLE -> "viewHidden"
        view.alpha == 0f -> "viewInvisible"
        else -> null
    }

    /** Logs an error that a viewability step caught. */
    @JvmStatic
    fun oo0Xoo0Xo(message: String, e: Throwable?) {
        Log.e("Viewability", message, e)
    }
}
