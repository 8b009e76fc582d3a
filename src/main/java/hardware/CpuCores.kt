package hardware

import java.io.File

/**
 * Current frequency of each core in kHz, as the kernel reports it under sysfs; a core whose value
 * can't be read gives an empty string.
 */
object CpuCores {
    fun getCoreFrequencies(): List<String> =
        (0 until Runtime.getRuntime().availableProcessors()).map { core ->
            try {
                File("/sys/devices/system/cpu/cpu$core/cpufreq/scaling_cur_freq").readText().trim()
            } catch (e: Exception) {
                ""
            }
        }
}
