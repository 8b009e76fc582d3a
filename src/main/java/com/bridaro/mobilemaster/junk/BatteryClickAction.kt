/*
 * Acts as a no-argument click callback: it records a "click_battery" event through EventReporter,
 * then starts BatteryActivity from the held context.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import com.bridaro.mobilemaster.device.bettary.BatteryActivity
import kotlinx.coroutines.EventReporter

class BatteryClickAction(
    private val context : Context
) : () -> Unit {
    override fun invoke() {
        EventReporter.logEvent("click_battery")
        val intent = Intent(context, BatteryActivity::class.java)
        context.startActivity(intent)
    }
}
