package com.bridaro.mobilemaster.device.bettary

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * Body of the `LaunchedEffect` in `BlurredGrid`: refreshes the shown value
 * from the context every ten seconds.
 */
internal suspend fun blurredGridCapacityLoop(
    mCurrentMAH: Ref.ObjectRef<MutableState<String>>,
    context: Context,
) {
    // The first read happens at once, then every 10000 ms; delay is the point where cancelling the
    // effect ends the loop.
    mCurrentMAH.element.value = getBatteryCapacity(context).toString()
    delay(10000)
    while (true) {
        mCurrentMAH.element?.value = getBatteryCapacity(context).toString()
        delay(10000)
    }
}
