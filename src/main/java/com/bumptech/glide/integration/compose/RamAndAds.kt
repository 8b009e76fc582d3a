package com.bumptech.glide.integration.compose

import android.app.ActivityManager
import android.content.Context
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.madm.open.AppOpenAdManager
import com.bridaro.mobilemaster.utils.FourthPle
import java.util.Locale

/**
 * The app's memory helper (RAM figures from ActivityManager.MemoryInfo) and the accessors of the
 * shared ad managers. An instance only serves as the photo adapter's request holder.
 */
class RamAndAds {
    companion object {
        /** The shared interstitial manager. */
        @JvmStatic
        fun interstitialAdManager(): InterstitialAdManager = InterstitialAdManager.instance

        /** The battery screen's name for the shared interstitial manager. */
        @JvmStatic
        fun batteryInterstitialAdManager(): InterstitialAdManager = InterstitialAdManager.instance

        /** The shared app-open manager. */
        @JvmStatic
        fun appOpenAdManager(): AppOpenAdManager = AppOpenAdManager.instance

        private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
            val info = ActivityManager.MemoryInfo()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
            return info
        }

        private fun usedPercent(info: ActivityManager.MemoryInfo): Float =
            if (info.totalMem <= 0L) 0f else (info.totalMem - info.availMem) * 100f / info.totalMem

        private fun gb(bytes: Long): String =
            String.format(Locale.US, "%.1fGB", bytes / (1024f * 1024f * 1024f))

        /** RAM in use, in percent, and the available RAM in bytes. */
        @JvmStatic
        fun ramUsage(context: Context): Pair<Float, Long> {
            val info = memoryInfo(context)
            return Pair(usedPercent(info), info.availMem)
        }

        /** RAM in use in percent, then available, total and used RAM as text. */
        @JvmStatic
        fun ramFigures(context: Context): FourthPle<Float, String, String, String> {
            val info = memoryInfo(context)
            return FourthPle(usedPercent(info), gb(info.availMem), gb(info.totalMem), gb(info.totalMem - info.availMem))
        }

        /** The RAM screen's and the RAM push's reading: the same figures as [ramFigures]. */
        @JvmStatic
        fun ramScreenFigures(context: Context): FourthPle<Float, String, String, String> = ramFigures(context)
    }
}
