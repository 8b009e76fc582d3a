package com.bridaro.mobilemaster

import config.ConfigLoader
import org.json.JSONObject
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the app with this ad config (JSON of AdConfig fields), as if the server had sent it. */
fun useAdConfig(madm: String) {
    ConfigLoader.getInstance().saveConfig(JSONObject().put("user_madm_config", madm).put("user_notify_config", "").toString())
}

/** An inters/reward block of the ad config. */
fun adBlock(switch: Int, interval: Int) =
    """{"switch":$switch,"load_time":8,"interval":$interval,"change":{"ads_id":"a","ads_id3":"b"}}"""

/** Lets the main looper run for [millis] of its clock. */
fun runMainLooper(millis: Long = 1000) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)
