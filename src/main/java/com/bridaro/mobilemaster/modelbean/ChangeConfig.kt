/*
 * Pairs two ad unit IDs with ads_time; Gson maps the IDs to JSON keys ads_id and ads_id3.
 */
package com.bridaro.mobilemaster.modelbean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ChangeConfig(
    @SerializedName("ads_id") val adsId: String = "YOUR_AD_UNIT_ID_1",
    @SerializedName("ads_id3") val adsId3: String = "YOUR_AD_UNIT_ID_2",
    val ads_time : Int = 10080
) : Serializable
