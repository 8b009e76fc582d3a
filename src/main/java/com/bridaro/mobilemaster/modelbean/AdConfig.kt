/*
 * Holds ad settings as one Serializable value: numeric timing and frequency fields, plus one
 * nested config per ad format, each built by default around a ChangeConfig with two ad unit IDs.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

/**
 * Only first, interval, showTime, limitTime and configID can change after construction. Java
 * serialization of an instance needs every nested config type to be Serializable too.
 */
data class AdConfig(
    var first: Int = 15,
    var interval: Int = 15,
    var showTime: Int = 1,
    var limitTime: Int = 20,
    val time_limit: Int = 720,
    val time_frequency: Int = 50,

    var configID: String = "ConfigID_TWO",

    val inters: InterstitialConfig = InterstitialConfig(
        change = ChangeConfig(
            adsId = "YOUR_AD_UNIT_ID_1",
            adsId3 = "YOUR_AD_UNIT_ID_2"
        )
    ),

    val reward: RewardConfig = RewardConfig(
        change = ChangeConfig(
            adsId = "YOUR_AD_UNIT_ID_3",
            adsId3 = "YOUR_AD_UNIT_ID_3"
        )
    ),
    val open: OpenConfig = OpenConfig(
        change = ChangeConfig(
            adsId = "YOUR_AD_UNIT_ID_4",
            adsId3 = "YOUR_AD_UNIT_ID_5"
        )
    ),
    val nat: NatConfig = NatConfig(
        change = ChangeConfig(
            adsId = "YOUR_AD_UNIT_ID_6",
            adsId3 = "YOUR_AD_UNIT_ID_7"
        )
    ),
    val ban: BanConfig = BanConfig(),

    val outNotifyIn: Int = 1,
    val isOpenBatteryOption: Int = 0,

    ) : Serializable
