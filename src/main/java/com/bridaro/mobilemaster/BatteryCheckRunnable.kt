/*
 * Runs in two modes: mode 0 decides whether to prompt about battery optimization and, if it
 * should, posts a new instance in mode 1 to the main looper; any other mode builds the battery
 * dialog, shows it and logs an event. Mode 0 goes ahead only on Android 13 or later, with the
 * config switch set to 1, with the app not already exempt from optimization, once enough time has
 * passed since the stored time, and while no loading indicator is showing.
 */
package com.bridaro.mobilemaster

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import com.bridaro.mobilemaster.utils.DSCUtils
import config.AppConfig
import kotlinx.coroutines.EventReporter
import unnamed.BatteryDialog

class BatteryCheckRunnable(
    private val activity: MainActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (AppConfig.adConfig().isOpenBatteryOption == 1) {
                        // If the PowerManager is null, the app counts as not exempt, so the check
                        // goes on.
                        val powerManager =
                            AppSM.instance.getSystemService(Context.POWER_SERVICE) as PowerManager?
                        val isIgnoringOption = powerManager?.isIgnoringBatteryOptimizations(
                            AppSM.instance.packageName
                        ) ?: false
                        if (!isIgnoringOption) {
                            // The stored time defaults to 0 when nothing has been saved, so on
                            // first use the interval has always passed.
                            val lastBatteryUpdateTime =
                                DSCUtils.getLong(0L, DSCUtils.batteryUpdateTimeKey)
                            // show the battery dialog at most once every seven days
                            if (System.currentTimeMillis() - lastBatteryUpdateTime >= 604800000L) {
                                if (!activity.isLoadingShown) {
                                    Handler(Looper.getMainLooper()).post(
                                        BatteryCheckRunnable(
                                            activity,
                                            1
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                val batteryDialog: Dialog = BatteryDialog(activity)
                // The dialog is created before this check, but it is shown and logged only while
                // the activity is neither finishing nor destroyed.
                if (!activity.isFinishing
                    && !activity.isDestroyed
                ) {
                    batteryDialog.show()
                    EventReporter.logEvent("battery_on_show")
                }
            }
        }
    }
}
