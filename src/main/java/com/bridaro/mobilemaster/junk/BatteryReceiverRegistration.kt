/*
 * Acts as a DisposableEffect body: it registers a new MyBroadcastReceiver for battery broadcasts
 * and unregisters it on dispose, keeping it in the shared broadcastReceiver.
 */
package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class BatteryReceiverRegistration(
    private val context : Context
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        broadcastReceiver = MyBroadcastReceiver()
        try { context.unregisterReceiver(broadcastReceiver) } catch (e : Exception) { e.printStackTrace() }
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state as soon
        // as it is registered.
        context.registerReceiver(
            broadcastReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        return object : DisposableEffectResult {
            override fun dispose() {
                // Exceptions are caught and printed rather than thrown out of dispose.
                try { context.unregisterReceiver(broadcastReceiver) } catch (e : Exception) { e.printStackTrace() }
            }
        }
    }

}
