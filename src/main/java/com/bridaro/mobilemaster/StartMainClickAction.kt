/*
 * Click action that fills the shared intent with MainActivity as its target and starts it from the
 * context activity. Direction 0 marks a splash launch with key_direction_for_splash set to 10; any
 * other direction goes into the direction extra, and the action is set to ACTION_CLICK.
 */
package com.bridaro.mobilemaster

import android.app.Activity
import android.content.Intent
import kotlin.jvm.internal.Ref

class StartMainClickAction(
    private val direction: Int,
    inIntentAct: Ref.ObjectRef<Intent>,
    inActivity: Activity,
    inContext: Activity
) :
    () -> Unit {
    val intentAct: Ref.ObjectRef<Intent>
    val activity: Activity
    val context: Activity

    init {
        intentAct = inIntentAct
        activity = inActivity
        context = inContext
    }

    override operator fun invoke() {
        if (direction == 0) {
            intentAct.element.setClass(activity, MainActivity::class.java)
            intentAct.element.putExtra("key_direction_for_splash", 10)
        } else {
            intentAct.element.setClass(activity, MainActivity::class.java)
            intentAct.element.putExtra("direction", direction)
            intentAct.element.setAction("ACTION_CLICK")
        }


        // A status-bar tap's tag goes on to MainActivity, whose notification routing reads it.
        intentAct.element.putExtra("TAG_NOTY", activity.intent.getStringExtra("TAG_NOTY"))
        // The intent is read through the Ref when the click runs, so any intent placed in the Ref
        // before then is the one started.
        context.startActivity(intentAct.element)
    }

}
