package com.bridaro.mobilemaster.device.cpu

import android.os.Build
import java.io.File
import kotlinx.coroutines.EventReporter

// CPU readings the CPU screen calls on EventReporter, taken from what the kernel reports in /proc
// and sysfs; a value that can't be read is null.

private fun readText(path: String): String? = try {
    File(path).readText().trim()
} catch (e: Exception) {
    null
}

private fun mhz(khz: String?): String? = khz?.toLongOrNull()?.let { "${it / 1000} MHz" }

/** The text of /proc/cpuinfo, empty when it can't be read. */
fun EventReporter.cpuInfoText(): String = readText("/proc/cpuinfo") ?: ""

/** Highest frequency of core 0. */
fun EventReporter.maxCpuFrequency(): String? = mhz(readText("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))

/** Current frequency of core 0. */
fun EventReporter.currentCpuFrequency(): String? = mhz(readText("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"))

/** The ABIs the device supports, in order of preference. */
fun EventReporter.supportedAbis(): String? = Build.SUPPORTED_ABIS.joinToString(", ")

/** Frequency governor of core 0. */
fun EventReporter.cpuGovernor(): String? = readText("/sys/devices/system/cpu/cpu0/cpufreq/scaling_governor")
