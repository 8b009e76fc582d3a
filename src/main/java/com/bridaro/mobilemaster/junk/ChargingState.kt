package com.bridaro.mobilemaster.junk

/** Battery charging state shown by the battery card, the battery screen and the status bar. */
enum class ChargingState {
    Charging, NotCharging, USBCharging, ACCharging;

    companion object {
        @JvmField val CHARGING = Charging
        @JvmField val UNCHARGED = NotCharging
    }
}
