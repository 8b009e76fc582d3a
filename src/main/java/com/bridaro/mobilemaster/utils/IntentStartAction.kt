/*
 * Adapts startActivity into a () -> Unit, reading the intent from its Ref holder only when
 * invoked.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Ref

class IntentStartAction(private val activity: Activity, private val intentAct: Ref.ObjectRef<Intent?>) :
    () -> Unit {
    override fun invoke() {
        activity.startActivity(intentAct.element)
    }
}
