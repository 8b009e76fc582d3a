/*
 * Acts as a no-argument click callback that starts RamActivity and only then records a "click_ram"
 * event through EventReporter.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import com.bridaro.mobilemaster.device.RamActivity
import kotlinx.coroutines.EventReporter

class RamClickAction(
    private val context : Context
) :() -> Unit {
    override fun invoke() {
        val intent = Intent(context, RamActivity::class.java)
        context.startActivity(intent)
        EventReporter.logEvent("click_ram")
    }
}
