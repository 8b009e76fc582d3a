package cpuinfo

import java.io.File

/**
 * CPU frequency limits of core 0 in kHz, as the kernel reports them under sysfs; null when the
 * value can't be read.
 */
object CpuInfoUtils {
    fun getMaxCpuFreq(): Long? = readFreq("cpuinfo_max_freq")

    fun getMinCpuFreq(): Long? = readFreq("cpuinfo_min_freq")

    private fun readFreq(name: String): Long? = try {
        File("/sys/devices/system/cpu/cpu0/cpufreq/$name").readText().trim().toLong()
    } catch (e: Exception) {
        null
    }
}
