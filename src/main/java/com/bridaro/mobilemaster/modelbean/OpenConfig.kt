/*
 * Serializable data holder of three Int settings with defaults, plus a ChangeConfig that callers
 * must always supply.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class OpenConfig(
    val load_time: Int = 8,
    val switch: Int = 1,
    val interval: Int = 30,
    val change: ChangeConfig
) : Serializable
