package com.bridaro.mobilemaster.device.bettary

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import com.bridaro.mobilemaster.junk.MyBroadcastReceiver

/**
 * Unregisters the receiver when the effect leaves the composition.
 */
internal class ContentLayoutDisposable(
    private val context: Context,
    private val receiver: MyBroadcastReceiver,
) : DisposableEffectResult {
    /**
     * Must get the same instance that was registered, otherwise unregisterReceiver throws
     * IllegalArgumentException.
     */
    override fun dispose() = context.unregisterReceiver(receiver)
}
