/*
 * Holds a switch flag and one ad unit ID, each with a default.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

data class BanConfig(
    val switch: Int = 1,
    val ads_id: String = "YOUR_AD_UNIT_ID_8",
) : Serializable
