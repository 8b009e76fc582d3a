package com.bridaro.mobilemaster.device.cpu

import androidx.compose.runtime.MutableState
import hardware.CpuCores
import kotlinx.coroutines.delay

// Refreshes the per-core frequency list every two seconds.
internal suspend fun pollCpuFrequencies(
    cpuFrequencyState: MutableState<List<String>>,
) {
    delay(2000)
    // Never returns on its own; cancelling the calling coroutine stops it at delay.
    while (true) {
        cpuFrequencyState.value = CpuCores.getCoreFrequencies()
        delay(2000)
    }
}
