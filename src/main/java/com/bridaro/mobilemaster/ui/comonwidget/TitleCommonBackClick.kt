/*
 * On invocation, passes a click_back_home event with the activity's class name to EventReporter,
 * then finishes the activity.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlinx.coroutines.EventReporter

class TitleCommonBackClick(val context: Context) : () ->Unit{
    override fun invoke() {
        (context as ComponentActivity).run {
            val bundle = Bundle().apply {
                putString("back_home_type", this@run.javaClass.simpleName)
            }
            EventReporter.logEvent(bundle, "click_back_home")
            finish()
        }
    }
}
