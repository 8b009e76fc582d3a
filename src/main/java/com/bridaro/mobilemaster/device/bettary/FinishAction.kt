package com.bridaro.mobilemaster.device.bettary

import android.app.Activity
import android.content.Context
import com.bridaro.mobilemaster.device.startOKFinish

/**
 * Calls `startOKFinish` with the context, which must be an Activity.
 */
internal class FinishAction(private val context: Context) : kotlin.Function0<kotlin.Unit> {
    /**
     * Throws ClassCastException when the context is not an Activity, for example an application
     * context.
     */
    override fun invoke() = startOKFinish(context as Activity)
}
