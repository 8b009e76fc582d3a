/*
 * Polls the power manager until the app is exempt from battery optimizations or the scope stops
 * being active. Each check waits intervalMillis first. Below API 33 no check runs, so the loop
 * only waits.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.PowerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.EventReporter

import com.bridaro.mobilemaster.AppSM

suspend fun batteryPeriodicCheck(scope: CoroutineScope, intervalMillis: Long) {
    while (scope.isActive) {
        try {
            delay(intervalMillis)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val pm = AppSM.instance
                    .getSystemService(Context.POWER_SERVICE) as PowerManager?
                if (pm?.isIgnoringBatteryOptimizations(AppSM.instance.packageName) ?: false) {
                    EventReporter.logEvent("battery_on_granted")
                    // Stops polling after the first granted check, so the event is logged once.
                    break
                }
            }
        } catch (e: Exception) {
            // a failed check keeps the polling going
        }
    }
}
