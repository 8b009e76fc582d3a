package com.bridaro.mobilemaster.device.bettary

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.bridaro.mobilemaster.junk.MyBroadcastReceiver

/**
 * Body of the `DisposableEffect` in `ContentLayout`: registers a receiver for
 * battery changes and unregisters it on dispose.
 */
internal class ReceiverRegistration(
    private val context: Context,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffect: DisposableEffectScope): DisposableEffectResult {
        // A new receiver is made on each effect run, and that same instance is handed to the
        // disposable so it is the one unregistered.
        val model = MyBroadcastReceiver()
        // ACTION_BATTERY_CHANGED is sticky, so the last battery state is delivered as soon as the
        // receiver is registered.
        context.registerReceiver(model, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return ContentLayoutDisposable(context, model)
    }
}
