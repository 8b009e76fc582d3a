package push.notify

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.viewability.ViewTrackingTask
import com.bridaro.mobilemaster.modelbean.AdConfig
import com.bridaro.mobilemaster.modelbean.ConfigBean
import com.bridaro.mobilemaster.modelbean.NotifyTxtBean
import config.AppConfig

/**
 * State of the local pushes: the notify config in use, the round-robin index, the last bean sent,
 * the click intents per direction and the retry that shows the last push again.
 */
object PushState {
    /** Read from the config holder each time, so a refreshed config counts at once. */
    @JvmStatic
    val adConfig: AdConfig?
        get() = AppConfig.adConfig()

    @JvmField
    var config: ConfigBean? = null

    /** Shows left for the retry; set from AdConfig.showTime on each push. */
    @JvmField
    var showTime: Int = 0

    @JvmField
    var notifyIndex: Int = 0

    @JvmField
    var currentBean: NotifyTxtBean? = null

    @JvmField
    var currentState: Int = 0

    @JvmField
    var channelGroupId: String = "notify_group_"

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Any type above 6 runs the notification retry. */
    @JvmField
    val runnable: Runnable = ViewTrackingTask(7)

    @JvmField
    var clickIntent = Intent("ACTION_CLICK")
    @JvmField
    var largeFileIntent = Intent("ACTION_CLICK")
    @JvmField
    var duplicateIntent = Intent("ACTION_CLICK")
    @JvmField
    var redundantIntent = Intent("ACTION_CLICK")
    @JvmField
    var recentIntent = Intent("ACTION_CLICK")
    @JvmField
    var cpuIntent = Intent("ACTION_CLICK")
    @JvmField
    var ramIntent = Intent("ACTION_CLICK")
    @JvmField
    var batteryIntent = Intent("ACTION_CLICK")
    @JvmField
    var malwareIntent = Intent("ACTION_CLICK")
}
