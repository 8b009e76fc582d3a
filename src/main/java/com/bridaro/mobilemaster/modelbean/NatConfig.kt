/*
 * Serializable data holder pairing an Int switch, defaulting to 1, with a required ChangeConfig.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class NatConfig(
    val switch: Int = 1,
    val change: ChangeConfig
) : Serializable
