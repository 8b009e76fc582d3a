/*
 * Acts as a no-argument click callback: it records a "click_display" event through EventReporter,
 * then starts DisplayActivity from the held context.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import com.bridaro.mobilemaster.device.display.DisplayActivity
import kotlinx.coroutines.EventReporter

class DisplayClickAction(
    private val context : Context
) : () -> Unit {
    override fun invoke() {
        EventReporter.logEvent("click_display")
        val intent = Intent(context, DisplayActivity::class.java)
        context.startActivity(intent)
    }
}
