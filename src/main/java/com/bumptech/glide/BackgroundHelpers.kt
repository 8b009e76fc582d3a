package com.bumptech.glide

import android.util.Log
import android.view.View

/** Small helpers of the app's background work. */
object BackgroundHelpers {
    /** The app token sent with each report: issued by the report server, none is configured here. */
    @JvmStatic
    fun appToken(): String = ""

    /** Why this view itself is not seen in a viewability pass, or null when nothing on it hides it. */
    @JvmStatic
    fun hiddenReason(view: View): String? = when {
        view.visibility != View.VISIBLE -> "viewHidden"
        view.alpha == 0f -> "viewInvisible"
        else -> null
    }

    /** Logs an error that a viewability step caught. */
    @JvmStatic
    fun logError(message: String, e: Throwable?) {
        Log.e("Viewability", message, e)
    }
}
