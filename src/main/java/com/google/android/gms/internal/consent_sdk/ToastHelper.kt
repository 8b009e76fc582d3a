package com.google.android.gms.internal.consent_sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.bridaro.mobilemaster.utils.LogUtil

/**
 * The app's toast and log helper. AppSM.onCreate stores the application context in
 * [appContext]; the toast in [lastToast] is the last one shown.
 */
object ToastHelper {
    @JvmStatic
    lateinit var appContext: Context

    @JvmField
    var lastToast: Toast? = null

    /** Shows msg as a short toast, on the main thread whatever thread calls. */
    @JvmStatic
    fun showToast(msg: String?) {
        Handler(Looper.getMainLooper()).post {
            lastToast = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).also { it.show() }
        }
    }

    @JvmStatic
    fun logError(msg: String?) {
        LogUtil.logError(msg)
    }

    /** Why this view itself is not seen, or null when nothing on it hides it. */
    @JvmStatic
    fun hiddenReason(view: View): String? = when {
        !view.isAttachedToWindow -> "detached"
        view.visibility != View.VISIBLE -> "not visible"
        view.alpha == 0f -> "transparent"
        else -> null
    }
}
