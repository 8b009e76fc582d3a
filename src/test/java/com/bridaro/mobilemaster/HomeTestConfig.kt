package com.bridaro.mobilemaster

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.bridaro.mobilemaster.utils.DSCUtils
import config.ConfigLoader
import androidx.startup.InitializationProvider
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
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

/** A tick may post the push of [direction]: installed long ago, none shown today, notifications allowed. */
fun allowFirstPushOfTheDay(direction: Int = 0) {
    DSCUtils.saveValue(0L, DSCUtils.installTimeKey)
    DSCUtils.saveValue(0L, DSCUtils.lastShowNotifyTimeKey)
    DSCUtils.saveValue(0, DSCUtils.sendNotifyTimeKey)
    DSCUtils.saveValue(direction, "notity_send_index")
    shadowOf(ApplicationProvider.getApplicationContext<AppSM>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
}

/**
 * Android creates the manifest's providers as the process starts; Robolectric leaves them until
 * first use. This creates androidx.startup's, which attaches ProcessLifecycleOwner to the app.
 */
fun startInitializationProvider() {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.bridaro.mobilemaster.androidx-startup")
}
