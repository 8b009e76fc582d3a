/*
 * Works as a no-argument callback that, when invoked, logs a click_cpu event and then opens the
 * CPU detail screen from the held context.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import com.bridaro.mobilemaster.device.cpu.CpuDetailActivity
import kotlinx.coroutines.EventReporter

class CpuClickAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openCpuDetail()
    }

    private fun openCpuDetail() {
        // Logged before the launch, so the event is recorded even if starting the activity throws.
        EventReporter.logEvent("click_cpu")
        val intent = Intent(context, CpuDetailActivity::class.java)
        context.startActivity(intent)
    }
}
