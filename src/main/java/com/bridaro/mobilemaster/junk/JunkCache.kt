package com.bridaro.mobilemaster.junk

/** Values the junk screens keep for others: the splash reads the home card's battery level. */
object JunkCache {
    val batteryState get() = batteryLevel
}
