/*
 * Debounces clicks: the wrapped action runs only when more than 1000 ms of elapsedRealtime have
 * passed since the last accepted click.
 */
package com.bridaro.mobilemaster.device.doczip

import android.os.SystemClock
import androidx.compose.runtime.MutableState

internal class ItemOperateClickGuard(
    private val onClick: () -> Unit,
    private val lastClickTime: MutableState<Long>,
) : () -> Unit {
    override fun invoke() {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime.value > 1000L) {
            lastClickTime.value = currentTime
            onClick.invoke()
        }
    }
}
