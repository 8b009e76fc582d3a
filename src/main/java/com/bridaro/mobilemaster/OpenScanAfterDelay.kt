/*
 * Logs CLICK_SCAN_REWARD2INTER, then starts ScanMalwareActivity from the captured MainActivity;
 * ScanDialogResultCallback schedules it through a 300 ms Debouncer.
 */
package com.bridaro.mobilemaster

import android.content.Intent
import com.bridaro.mobilemaster.safe.ScanMalwareActivity
import kotlinx.coroutines.EventReporter

internal class OpenScanAfterDelay(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        EventReporter.logEvent("CLICK_SCAN_REWARD2INTER")
        activity.startActivity(
            Intent(
                activity,
                ScanMalwareActivity::class.java
            )
        )
    }
}
