/*
 * Sets up process-wide services when the app process starts, then reacts to two repeating signals:
 * the system's per-minute time tick and the process coming to the foreground. onCreate sets up the
 * ad, attribution, analytics and messaging SDKs, registers TimeTickReiver and loads or refreshes
 * the remote config. On each tick the receiver refreshes stale config, retries stored failed event
 * uploads and posts a notification. A separate path runs when the process comes to the foreground
 * and posts an ActionRunnable unless the screen is locked or an ad screen is showing. The
 * companion object holds the shared state: the application instance and one-shot flags.
 */
package com.bridaro.mobilemaster

import app.actions.ActionRunnable
import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import org.greenrobot.eventbus.EventBus
import com.android.installreferrer.api.InstallReferrerClient
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.adview.AppLovinFullscreenThemedActivity
import com.applovin.mediation.MaxDebuggerActivity
import com.applovin.mediation.hybridAds.MaxHybridMRecAdActivity
import com.applovin.mediation.hybridAds.MaxHybridNativeAdActivity
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinWebViewActivity
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.bridaro.mobilemaster.db.RetryEventDatabase
import com.bridaro.mobilemaster.http.ReportHttpClient
import com.bridaro.mobilemaster.service.ServiceStatusBarNotify
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.InstallReferrerListener
import com.bridaro.mobilemaster.utils.InstallReferrerState
import com.bridaro.mobilemaster.utils.LifecycleHelper
import com.bridaro.mobilemaster.utils.LogUtil
import com.bridaro.mobilemaster.utils.NotifyUtil
import com.tenjin.android.TenjinSDK
import com.lorlebex.sdk.cloudscan.CloudScanClient
import config.ConfigLoader
import app.message.EvtMessage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import push.notify.PushNotifier
import sg.bigo.ads.ad.splash.AdSplashActivity
import java.util.LinkedHashMap

/**
 * Watches the whole process through ProcessLifecycleOwner, not single activities, so
 * onMoveToForeground fires once when the first activity starts after all were stopped.
 */
class AppSM : MultiDexApplication(), LifecycleObserver {
    lateinit var timeTickReiver: TimeTickReiver
    override fun onCreate() {
        super.onCreate()
        openAppLifecycleForCheckForeground()
        // Must be set before the next statement, which reads AppSM.instance; reading the lateinit
        // property earlier would throw.
        instance = this
        tjInstance =
            TenjinSDK.getInstance(
                AppSM.instance,
                "YOUR_TENJIN_API_KEY"
            )
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppLovinSdk.getInstance(this).mediationProvider =
            AppLovinMediationProvider.MAX
        AppLovinSdk.getInstance(this).initializeSdk {
        }
        // Gives DSCUtils its preference store before anything below reads or writes through it.
        with(DSCUtils) {
            preferenceStore = this@AppSM.dataStore
        }
        ToastHelper.appContext = applicationContext
        tjInstance.setAppStore(TenjinSDK.AppStoreType.googleplay)
        firebaseGetInstanceID()

        // TIME_TICK and NOTIFICATION_DELETED_ACTION are app-defined actions that share the
        // receiver with the system tick.
        val filter = IntentFilter().apply {
            addAction("android.intent.action.TIME_TICK")
            addAction("TIME_TICK")
            addAction("NOTIFICATION_DELETED_ACTION")
        }
        // The receiver is created before the unregister attempt, so the field is set even when
        // unregister throws for a receiver that was never registered; the catch absorbs that.
        try {
            timeTickReiver = TimeTickReiver()
            unregisterReceiver(timeTickReiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // From Android O on, RECEIVER_NOT_EXPORTED keeps other apps from delivering the custom
        // actions to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(
                timeTickReiver,
                filter,
                RECEIVER_NOT_EXPORTED
            )
        else
            registerReceiver(timeTickReiver, filter)


        // Install referrer lookup starts only when an attribution adid is stored and no lookup has
        // been started yet.
        if (!TextUtils.isEmpty(
                DSCUtils.getValue(
                    "",
                    DSCUtils.attributionAdidKey
                )
            )
            && !InstallReferrerState.isReferrerFetched
        ) {
            // The flag is set before connecting, so a second pass through here cannot open a
            // second client.
            InstallReferrerState.isReferrerFetched = true
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            InstallReferrerState.referrerClient = referrerClient
            referrerClient.startConnection(InstallReferrerListener())
        }
        // Config loading is skipped entirely in builds with isOpenLog set.
        if (!BuildConfig.isOpenLog) {

            // With no stored config, loads it fresh and fetches; otherwise the staleness rules in
            // refreshConfigIfStale decide.
            if (DSCUtils.getString("key_my_config_all_data", "")
                    .isEmpty()
            ) {
                ConfigLoader.getInstance().loadConfig()
                DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.configRefreshTimeKey)
                AppConfig.fetch()
            } else {
                refreshConfigIfStale()
            }

            // Saves the refresh time again after either branch, so the next tick measures its hour
            // from this start.
            DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.configRefreshTimeKey)
        }

    }

    /**
     * Runs on every delivered broadcast of the three filtered actions while the application keeps
     * it registered.
     */
    class TimeTickReiver : BroadcastReceiver() {
        // The retry pass still running, if any; a tick starts no second one beside it.
        private var retryJob: Job? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            // The custom TIME_TICK only posts the notification and returns, skipping config
            // refresh and upload retries.
            if (intent?.action == "TIME_TICK") {
                context?.let { PushNotifier.sendNotifyPush(it) }
                return
            }
            if (intent?.action == Intent.ACTION_TIME_TICK||intent?.action =="TIME_TICK") {
                try {
                    // Reading this throws if onCreate has not set it yet; the catch below then
                    // skips the rest of the tick.
                    AppSM.instance
                    refreshConfigIfStale()
                    // Upload retries run off the main thread on IO, and at most one pass runs at a
                    // time.
                    if (retryJob?.isActive != true) {
                        retryJob = CoroutineScope(Dispatchers.IO).launch {
                            retryUploadFailedEvents(context)
                        }
                    }
                    LogUtil.logDebugTagged("tagopen", "   onMoveToForeground===")
                    val keyguardManager =
                        context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    val isScreenLocked = keyguardManager.isKeyguardLocked
                    // No notification is posted while the keyguard is showing; config refresh and
                    // retries have already started by then.
                    if (isScreenLocked) {
                        LogUtil.logDebug("ACTION_TIME_TICK is lock return")
                        return
                    }
                    LogUtil.logDebug("ACTION_TIME_TICK")
                    if (context != null) {
                        // On Android 13 and up the push needs POST_NOTIFICATIONS; below that it is
                        // always sent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_DENIED) {
                                PushNotifier.sendNotifyPush(context)
                            }
                        } else {
                            PushNotifier.sendNotifyPush(context)
                        }
                    }
                } catch (e: Exception) {
                    ToastHelper.logError(e.message)
                }
            }
            if (intent?.action == "NOTIFICATION_DELETED_ACTION") {
                context?.let {
                    // A missing direction extra is read as 0 and passed on as that.
                    val direction = intent.getIntExtra("direction", 0)
                    PushNotifier.cancelNotification(context, direction)
                }
            }
        }
        /**
         * Uploads stored events one after another, each awaited before the next; only successful
         * ones are deleted, so failures stay for a later tick. A null context leaves the DAO null
         * and the pass does nothing.
         */
        private suspend fun retryUploadFailedEvents(context: Context?) {
            val db = context?.let { RetryEventDatabase.getDatabase(it) }
            val retryEventDao = db?.retryEventDao()

            val failedEvents = retryEventDao?.getAll()

            failedEvents?.forEach { event ->
                val eventName = event.eventName
                val eventParams = event.eventParams

                val uploadSuccess = uploadEvent(context!!, eventName, eventParams)
                if (uploadSuccess) {
                    retryEventDao?.delete(event)
                }
            }
        }

        /**
         * Turns the callback into a suspend result; the continuation may be resumed only once,
         * which performUpload's guard ensures. If the callback never fires, this stays suspended
         * and retryJob stays active, so later ticks start no new pass.
         */
        private suspend fun uploadEvent(context: Context, eventName: String, eventParams: String): Boolean =
            suspendCoroutine { continuation ->
                performUpload(context, eventName, eventParams) { success ->
                    continuation.resume(success)
                }
            }

        /**
         * Parses the stored parameters as JSON and posts them under the event name, passing false
         * and the context on to ReportHttpClient.
         */
        fun performUpload(
            context: Context,
            eventName: String,
            eventParams: String,
            onResult: (Boolean) -> Unit
        ) {
            // Guards against reporting the result more than once
            var isCallbackHandled = false
            Log.e("TAGMMA", "performUpload into")
            ReportHttpClient.postRequest(
                JSONObject(eventParams),
                eventName,
                { success: Boolean ->
                    if (!isCallbackHandled) {
                        isCallbackHandled = true
                        onResult(success)
                    }
                },
                false, context
            )
        }
    }
    /**
     * Posts the EvtMessage first, so subscribers get it even when the checks below stop the rest.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        LogUtil.logDebugTagged("tagopen", "   onMoveToForeground===")
        EventBus.getDefault().post(EvtMessage(what = 46598))
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isScreenLocked = keyguardManager.isKeyguardLocked
        if (isScreenLocked) {
            return
        }
        // Does nothing while the splash screen or any listed ad activity is current, so the
        // foreground action does not stack on an ad already showing.
        if (currentActivity is SplashActivity
            || currentActivity is AppLovinFullscreenActivity
            || currentActivity is AppLovinFullscreenThemedActivity
            || currentActivity is AppLovinWebViewActivity
            || currentActivity is MaxHybridMRecAdActivity
            || currentActivity is MaxHybridNativeAdActivity
            || currentActivity is MaxDebuggerActivity
            || currentActivity is AdSplashActivity
        ){
            return
        }
        // isShowTimeThisOne lets exactly one foreground return skip the action; it is cleared
        // here, so the next return goes on as usual.
        if (isShowTimeThisOne) {
            LogUtil.logDebugTagged(
                "tagopen",
                "   call  isShowTimeThisOne===$isShowTimeThisOne"
            )
            isShowTimeThisOne = false
            return
        }
        // Posted to the main looper, so the runnable runs after this lifecycle callback has
        // returned.
        Handler(Looper.getMainLooper()).post(ActionRunnable(this, 2))
    }
    /**
     * Read by onMoveToForeground to tell which screen is in front; this class only reads it.
     */
    var currentActivity: Activity? = null


    /**
     * Only constructs a LifecycleHelper with the application; the object is not kept here.
     */
    private fun openAppLifecycleForCheckForeground() {
        LifecycleHelper(this)
    }


    /**
     * Android 14 and up: the notification and the service start only when POST_NOTIFICATIONS is
     * not denied. Android 13: the service starts either way, and the notification is shown only
     * when allowed. Older versions: both, unconditionally.
     */
    fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_DENIED
            ) {
                NotifyUtil.showStatusBarNotification(this)
                startStatusBarService()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_DENIED
            ) {
                NotifyUtil.showStatusBarNotification(this)
                startStatusBarService()
            } else {
                startStatusBarService()
            }
        } else {
            NotifyUtil.showStatusBarNotification(this)
            startStatusBarService()
        }
    }


    /**
     * Skipped in isOpenLog builds. On a failed instance id fetch, the whole method, topic
     * subscription included, runs again after 5 s and keeps retrying until a fetch succeeds. A
     * successful but empty result saves nothing and stops.
     */
    private fun firebaseGetInstanceID() {
        if (BuildConfig.isOpenLog)
            return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_DENIED
            ) {
                fetchFcmToken()
            }
        } else {
            fetchFcmToken()
        }
        try {
            // The instance id is fetched only once it is missing; a stored FIREBASE_ID makes later
            // starts skip this.
            if (DSCUtils.getString("FIREBASE_ID", "")
                    .isEmpty()
            ) {
                val analytics = FirebaseAnalytics.getInstance(this)
                analytics.appInstanceId.addOnCompleteListener {
                    try {
                        if (it.isSuccessful) {
                            if (!it.result.isNullOrEmpty()) {
                                DSCUtils.saveValue(it.result, "FIREBASE_ID")
                            }
                        } else {
                            // Retry after a delay when the instance id could not be fetched
                            coroutineScope.launch {
                                // The 5 s wait runs on IO, and the retry itself is switched back
                                // to Main.
                                withContext(Dispatchers.IO) {
                                    delay(5000L)
                                    withContext(Dispatchers.Main) {
                                        try {
                                            firebaseGetInstanceID()
                                        } catch (e: Exception) {
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
        }


    }

    fun fetchFcmToken() {
        // Without a google-services config FirebaseMessaging has no default app and throws; the
        // start goes on without the topic.
        try {
            FirebaseMessaging.getInstance()
                .subscribeToTopic("MobileMasterFCM")
                .addOnCompleteListener {
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * SupervisorJob keeps one failed child, such as a throwing retry, from cancelling the scope's
     * other coroutines.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * From Android O on, the service must be started as a foreground service. On a RemoteException
     * the status bar notification is shown alone as a fallback.
     */
    private fun startStatusBarService() {
        try {
            Intent(this, ServiceStatusBarNotify::class.java).also {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, it)
                } else {
                    startService(it)
                }
            }
        } catch (e: RemoteException) {
            try {
                NotifyUtil.showStatusBarNotification(this)
            } catch (e1: RemoteException) {
                e1.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var instance: AppSM
        lateinit var tjInstance: TenjinSDK
        @JvmField
        var cloudScanClient: CloudScanClient? = null
        var isDataStoreReady = false
        /**
         * One-shot flag consumed and reset by onMoveToForeground.
         */
        @JvmField var isShowTimeThisOne = false
        var isLogEnabled: Boolean = false
        @JvmField
        val cache = LinkedHashMap<Any, Any>()

        /**
         * Refreshes config on an hourly basis, with different rules depending on what is stored.
         * Example: config stored, install 2 h ago, last refresh 90 min ago: 5,400,000 > 3,600,000,
         * so fetch and save. With no stored config, or an install under 10 min old, loadConfig
         * runs only after an hour, but AppConfig.fetch always runs.
         */
        fun refreshConfigIfStale() {
            if (DSCUtils.getString("key_my_config_all_data", "")
                    .isNotEmpty() &&
                System.currentTimeMillis() - DSCUtils.getInstallTime() >= 600000L
            ) {
                // An unsaved refresh time reads as 0L, so the difference is huge and the refresh
                // always runs.
                if (System.currentTimeMillis() - DSCUtils.getLong(0L, DSCUtils.configRefreshTimeKey) > 3600000L) {
                    AppConfig.fetch()
                    DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.configRefreshTimeKey)
                }
                return
            }
            if (System.currentTimeMillis() - DSCUtils.getLong(
                    0L,
                    DSCUtils.configRefreshTimeKey
                ) > 3600000L
            ) {
                ConfigLoader.getInstance().loadConfig()
                DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.configRefreshTimeKey)
            }
            // Runs on every call that reaches here, even when loadConfig was skipped; unlike the
            // branch above, no refresh time is saved for it.
            AppConfig.fetch()
        }
    }
}
