/*
 * Serializable data holder with the same shape as OpenConfig, but defaulting load_time to 30 and
 * interval to 1.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class RewardConfig(

    val load_time: Int = 30,
    val switch: Int = 1,
    val interval: Int = 1,

    val change: ChangeConfig

) : Serializable
