package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.bridaro.mobilemaster.utils.LogUtil
import kotlinx.coroutines.CompletableDeferred

/**
 * The app's toast and log helper. AppSM.onCreate stores the application context in
 * [oo0Xoo0Xo_2]; the toast in [oo0Xoo0XoO0Xo0Xo_2] is the last one shown.
 */
object oo0Xooo0Xo_2 {
    @JvmStatic
    lateinit var oo0Xoo0Xo_2: Context

    @JvmField
    var oo0Xoo0XoO0Xo0Xo_2: Toast? = null

    /** Shows msg as a short toast, on the main thread whatever thread calls. */
    @JvmStatic
    fun oo0Xoo0XooO(msg: String?) {
        Handler(Looper.getMainLooper()).post {
            oo0Xoo0XoO0Xo0Xo_2 = Toast.makeText(oo0Xoo0Xo_2, msg, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    @JvmStatic
    fun oo0Xoo0Xoo0Xoo(msg: String?) {
        LogUtil.logError(msg)
    }

    @JvmStatic
    fun <T> oo0Xoo0Xoo0Xo0Xo(elements: Array<T>): MutableList<T> = mutableListOf(*elements)

    @JvmStatic
    fun oo0Xoo0Xo0Xoo0Xo(): CompletableDeferred<Unit> = CompletableDeferred()

    /** Why this view itself is not seen, or null when nothing on it hides it. */
    @JvmStatic
    fun oo0Xoo0Xo0Xooo(view: View): String? = when {
        !view.isAttachedToWindow -> "detached"
        view.visibility != View.VISIBLE -> "not visible"
        view.alpha == 0f -> "transparent"
        else -> null
    }
}
