/*
 * No-argument function object that casts its stored context to Activity and hands it to
 * startOKFinish.
 */
package com.bridaro.mobilemaster.device.display

import android.app.Activity
import android.content.Context
import com.bridaro.mobilemaster.device.startOKFinish

class ContentLayoutFinishAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        // A context that is not an Activity makes this cast throw ClassCastException.
        startOKFinish(context as Activity)
    }
}
