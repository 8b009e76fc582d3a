/*
 * Waits briefly, then gathers the GL renderer, vendor and version, Vulkan support by API level,
 * and frequency readings from EventReporter. It publishes them as one map from display label to
 * string into the given Compose state.
 */
package com.bridaro.mobilemaster.device.cpu

import android.os.Build
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.EventReporter

internal suspend fun loadGpuInfo(state: MutableState<Map<String, String>>) {
    delay(100)

    val glRenderer: String? = GlInfoRenderer.glRenderer
    val glVendor: String? = GlInfoRenderer.glVendor
    val glVersion: String? = GlInfoRenderer.glVersion
    Triple(glRenderer, glVendor, glVersion)
    // Vulkan is only reported as available from API 26 on.
    val vulkan = if (Build.VERSION.SDK_INT >= 26) "Supported" else "Not Supported"

    val frequency = EventReporter.maxCpuFrequency()
    val currentFrequency = EventReporter.currentCpuFrequency()
    // Each nullable GL value becomes the text "null" through toString, so every key always maps to
    // a string.
    val info = mapOf(
        "GPU render" to glRenderer.toString(),
        "GPU vendor" to glVendor.toString(),
        "GPU version" to glVersion.toString(),
        "Vulkan" to vulkan,
        "Frequency" to frequency.toString(),
        "Current" to currentFrequency.toString(),
        "Current Frequency" to currentFrequency.toString(),
    )

    // The state is written once with the finished map, so readers never see a partly filled set.
    state.value = info
}
