/*
 * Tracks the app's activities through Application lifecycle callbacks, handling one-time startup
 * work and per-start reporting. Construction registers the helper with AppSM. On each create, the
 * activity joins ActivityStack; the first create also fetches the install referrer and runs either
 * the user-id action or the s_load report, guarded by static flags. On each start, startedCount is
 * counted up, an on_start report is posted, and the AppSM.tjInstance connect runs at most once per
 * UTC day; stops count down and check the screen and lock state.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.internal.ads.ReportResultCallback
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.http.ReportHttpClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.EventReporter
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

/**
 * Constructing an instance is enough to receive callbacks, because the init block registers it on
 * appSM.
 */
class LifecycleHelper(val appSM: AppSM) : Application.ActivityLifecycleCallbacks {
    init {
        appSM.registerActivityLifecycleCallbacks(this@LifecycleHelper)
    }
    /**
     * Read in onActivityStarted; while true, no new ConfigFetchStarter is launched.
     */
    @JvmField
    var isRetryingConfig = false
    /**
     * Number of started but not yet stopped activities; moving from 0 to 1 logs foreground, and
     * falling back to 0 logs background.
     */
    @JvmField
    var startedCount = 0
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Pushed here and removed in onActivityDestroyed, so the stack holds created activities
        // that are not yet destroyed.
        ActivityStack.getInstance().activities.push(activity)
        if (TextUtils.isEmpty(DSCUtils.getValue("", DSCUtils.hasUpFbReferrerKey))) {
            // The flag is set before connecting, so later creates in the same process never open a
            // second client, even while the first connection is still pending.
            if (!InstallReferrerState.isReferrerFetched) {
                InstallReferrerState.isReferrerFetched = true
                val referrer = InstallReferrerClient.newBuilder(activity).build()
                val listener: InstallReferrerStateListener = InstallReferrerListener()
                InstallReferrerState.referrerClient = referrer
                referrer.startConnection(listener)
            }
        }
        appSM.checkNotificationPermission()

        val onActivityCreatedAction = OnActivityCreatedAction(activity, this)
        // Only the first created activity gets past this guard, because the flag is set at the end
        // of the block whichever branch ran, even before the asynchronous user-id path has
        // finished.
        if (!AppSM.isLogEnabled) {
            if (!DSCUtils.getBoolean("KEY_FIRST_INSTALL", false)) {
                if (DSCUtils.getString("SP_KEY_USER_ID", "").isNotEmpty()) {
                    onActivityCreatedAction.invoke()
                } else {
                    // 异步获取用户 ID
                    val userIdDeferred = CompletableDeferred<Unit>()
                    // 异步保存用户 ID
                    GlobalScope.launch { with(SaveUserIdBlock(userIdDeferred)) { invoke() } }
                    // 异步回调 onActivityCreatedAction
                    GlobalScope.launch { with(SaveUserIdCallback(userIdDeferred, onActivityCreatedAction)) { invoke() } }
                }
            } else {
                // Runs instead of the user-id path when KEY_FIRST_INSTALL is stored as true.
                reportLoadEvent()
            }
            AppSM.isLogEnabled = true
        }
    }
    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.getInstance().activities.remove(activity)
    }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityResumed(activity: Activity) { }
    override fun onActivityStarted(activity: Activity) {
        if (startedCount == 0){
            LogUtil.logError("app is into forground")
        }
        startedCount++

        AppSM.instance.currentActivity = activity
        val currentTime: Long = Calendar.getInstance().timeInMillis
        val lastInitTime = DSCUtils.getLong(0L, DSCUtils.lastInitDateKey)
        if (lastInitTime == 0L){
            DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.installTimeKey)
        }
        var isSameDay = false
        if (lastInitTime != 0L) {
            val cal1: Calendar =
                Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val cal2: Calendar =
                Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            cal1.setTimeInMillis(lastInitTime)
            cal2.setTimeInMillis(currentTime)
            // Both calendars use UTC, and the year is compared because DAY_OF_YEAR repeats each
            // year; a stored time of 23:50 UTC and a current time ten minutes later give different
            // day numbers, so the connect runs again.
            isSameDay =
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2
                    .get(Calendar.DAY_OF_YEAR)
        }
        if (!isSameDay) {
            val tjSdk = AppSM.tjInstance
            tjSdk.connect()
            DSCUtils.saveValue(tjSdk.analyticsInstallationId, "TENJIN_INSTALL_Id")
            EventReporter.logEvent(null, "tj_sdk_sdk_init")
            // Saved last, so later starts on the same UTC day find isSameDay true and skip the
            // connect.
            DSCUtils.saveValue(currentTime, DSCUtils.lastInitDateKey)
        }
        val m = JSONObject()
        m.put("event_name", "on_start")
        m.put("type", 1)
        // Keeps only the simple class name, so a.b.MainActivity becomes MainActivity;
        // canonicalName is null for local or anonymous classes.
        m.put("activity", activity.javaClass.canonicalName?.substringAfterLast('.'))
        ReportHttpClient.postReport(activity, m, ReportResultCallback(3))

        // Runs only until isRetryingConfig is set and within 120000 ms (two minutes) of the
        // stored install time, so only the earliest starts after install launch it.
        if (!isRetryingConfig && System.currentTimeMillis() - DSCUtils.getInstallTime() < 120000L) {
            GlobalScope.launch { ConfigFetchStarter(this@LifecycleHelper).start() }
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) { }
    override fun onActivityStopped(activity: Activity) {
        --startedCount
        if (startedCount == 0){
            LogUtil.logError("app is into background")
        }
        val km = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isLocked = km.isKeyguardLocked
        val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isInteractive
        // Either a non-interactive screen or a shown keyguard is enough to set the flag.
        if (!isScreenOn || isLocked) {
            AppSM.isShowTimeThisOne = true
            LogUtil.logError("onActivityStopped====ShowTimeThisOne = true")
        }
    }

        /**
         * Posts an s_load event to the master/report_other path, using ReportResultCallback(4) and
         * AppSM.instance.
         */
        fun reportLoadEvent() {
            val m = JSONObject()
            m.put("event_name", "s_load")
            ReportHttpClient.postRequest(
                m,
                "master/report_other",
                ReportResultCallback(4),
                true,AppSM.instance
            )
        }


}
