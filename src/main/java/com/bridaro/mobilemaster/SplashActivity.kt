/*
 * Runs the launch screen. It reads the notification extras from the starting intent and fills
 * three rings with RAM, battery and storage use. It then schedules the splash tasks that refresh
 * those rings and move the app on. Behaviour splits on direction and outNotifyIn: a tapped
 * notification can close ad screens already open and shorten or take over the wait, while a normal
 * launch attaches an app-open ad listener once the user has passed the start button. The Compose
 * body shows either that start button or a timed progress ring, and the end of that ring opens the
 * main screen unless an ad is involved. Event bus messages and the permission and activity results
 * feed back through canGotoMain and showAdBackToHome.
 */
package com.bridaro.mobilemaster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.android.unitmdf.UnityPlayerNative
import com.applovin.adview.AppLovinFullscreenActivity
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.google.android.gms.internal.measurement.k3
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.basic.BaseSplashActivity
import com.bridaro.mobilemaster.databinding.ActivitySplashsBinding
import com.bridaro.mobilemaster.junk.JunkCache
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.ui.comonwidget.ProgressRotateView
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.view.CircleRingProgressView
import app.message.EvtMessage
import hm.mod.update.up
import hm.y8.ActivityHook
import config.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.EventReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ads.listeners.AdRevenueTracker
import push.notify.PushNotifier
import com.bridaro.mobilemaster.utils.NotifyUtil
import sg.bigo.ads.ad.splash.AdSplashActivity
import app.theme.AppTextStyles

/**
 * State lives in fields that the posted tasks and ad callbacks read and change, so the order of
 * the posts in onCreate decides which task sees which values.
 */
class SplashActivity : BaseSplashActivity() {

    // Fields, as the splash's Java tasks read and set them.
    @JvmField
    var showAdCache = false
    /**
     * Read when the progress ring finishes. Once it is true, that ending no longer opens the main
     * screen.
     */
    @JvmField
    var adShown = false
    /**
     * Set in onCreate before any ring is read, so it must not be touched before onCreate runs.
     */
    lateinit var mViewBinding: ActivitySplashsBinding
    /**
     * Length of the progress ring's run in milliseconds: 8000 by default, 1000 for outNotifyIn 1
     * and 12000 after the start button. The progress effect reads it once, when it launches.
     */
    var splashDelay = 8000L
    /**
     * Stays -1 when the intent carries no direction. Any value of 0 or more marks a launch from a
     * notification and turns on the click logging in onCreate and onResume.
     */
    @JvmField
    var direction = -1
    /**
     * Selects how a notification launch treats ads. Values 1, 2 and 3 each have a branch in
     * onCreate; any other value takes the normal path.
     */
    @JvmField
    var outNotifyIn = 1

    /**
     * Gates both the bottom UI and showAdBackToHome. It starts true, and the result handlers in
     * this class only ever set it back to true.
     */
    @JvmField
    val canGotoMain = mutableStateOf(true)

    companion object {
        // Used by both onActivityResult and onRequestPermissionsResult, so a result of either kind
        // carrying this code re-enables canGotoMain.
        const val requestCode = 78978
    }
    /**
     * Any result for requestCode, whatever its resultCode, lets the splash go on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SplashActivity.requestCode) {
            canGotoMain.value = true
        }
    }

    /**
     * up.process and ActivityHook run before super.onCreate, so they see the activity before the
     * base class sets it up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        up.process(this)
        ActivityHook.onActivityCreate(this)
        super.onCreate(savedInstanceState)
        // Missing extras leave the defaults: no ad cache, direction -1 and outNotifyIn 1.
        showAdCache = intent.getBooleanExtra("KEY_SPLASH_AD_SHOW_CACHE", false)
        direction = intent.getIntExtra("direction_m", -1)
        outNotifyIn = intent.getIntExtra("key_out_notify_in", 1)
        // When NOTIFY_AWAY is 1, the AppConfig value replaces the outNotifyIn extra, so the config
        // picks the branch below. The event name joins a prefix with the direction name, spaces
        // turned into underscores, so a name "a b" logs as cz_nta_b.
        if (intent.getIntExtra("NOTIFY_AWAY", 0) == 1) {
            outNotifyIn = AppConfig.adConfig().outNotifyIn
            EventReporter.logEvent("cz_nt" + PushNotifier.getDirectionName(direction).replace(" ", "_"))
        }
        if (direction >= 0) {
            EventReporter.logEvent("spa_nt" + PushNotifier.getDirectionName(direction).replace(" ", "_"))
        }

        LogUtil.logDebugTagged("directiontag", "direction SplashActivity onCreate==$direction")
        LogUtil.logDebugTagged("directiontag", "direction SplashActivity outNotifyIn==$outNotifyIn")
        LogUtil.logDebugTagged("directiontag", "direction SplashActivity outNotifyIn==$outNotifyIn")
        val directionLess11 = intent.getIntExtra("KEY_DIRECTION_LESS11", -1)
        // Registered here and unregistered in onDestroy; messages reach onMessageEvent on the main
        // thread.
        EventBus.getDefault().register(this)

        val bundle = Bundle().apply {
            putString("open_app_times_type", "open_type_icon")
        }
        // Logged on every create, including launches from a notification.
        EventReporter.logEvent(bundle, "open_app_times")
        mViewBinding = ActivitySplashsBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        // Lets content draw under the status and navigation bars. The compose content below then
        // makes both bars transparent with dark status icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        mViewBinding.composeView.setContent {
            InitViewStatus(
                isDarkFont = true,
                stateBarColor = Color.Transparent,
                navigationBarColor = Color.Transparent,
                isFitSys = false
            )
        }

        // One refresh callback, handed to every ring task. It posts the status bar notification;
        // an exception is logged and dropped, so a failing notification does not stop the splash.
        val getRing: () -> Unit = {
            try {
                NotifyUtil.showStatusBarNotification(this)
            } catch (e: Exception) {
                ToastHelper.logError(e.message.toString())
                e.printStackTrace()
            }
        }

        val rrp = mViewBinding.circleRingProgressViewRam
        val brp = mViewBinding.circleRingProgressViewBattery
        val srp = mViewBinding.circleRingProgressViewStore

        // Each ring gets a 0 to 100 value: RAM from the first item of the usage pair, storage from
        // the third item of the storage triple, and battery from the cached state, or 0 when none
        // is cached yet.
        val storageInfo = FileStorageUtils.getStorageUsage()
        val ram = RamAndAds.ramUsage(this).first.toInt()

        val batteryProgress = JunkCache.batteryState?.value?.toInt() ?: 0

        val storageUsed = storageInfo.third

        rrp.setProgress(ram)
        brp.setProgress(batteryProgress)
        srp.setProgress(storageUsed.toInt())
        // The RAM capture is posted at once and the battery and storage captures after 100 ms. The
        // battery task runs in mode 0 after 1000 ms when no battery state is cached, and in mode 1
        // after 100 ms otherwise.
        rrp.post(SplashCaptureTask(rrp, getRing, 0))
        if (JunkCache.batteryState == null) {
            brp.postDelayed(SplashRingTask(this, brp, getRing, 0), 1000)
        } else {
            brp.postDelayed(SplashRingTask(this, brp, getRing, 1), 100)
        }

        brp.postDelayed(SplashCaptureTask(brp, getRing, 1), 100)
        srp.postDelayed(SplashCaptureTask(srp, getRing, 2), 100)

        // SplashRunnable mode 0 is posted on every launch, ahead of the branches below.
        Handler(Looper.getMainLooper()).post(SplashRunnable(this, 0))
        LogUtil.logDebugTagged("directiontag", "directiontag inter==   $outNotifyIn ")
        // Mode 1 for a notification launch shrinks the wait to 1000 ms and removes the callbacks
        // of both ad managers. It destroys any app-open or interstitial ad on screen and finishes
        // the fullscreen ad activities.
        if (direction >= 0 && outNotifyIn == 1) {
            splashDelay = 1000
            RamAndAds.interstitialAdManager().callback = null
            RamAndAds.appOpenAdManager().callback = null
            val appOpenAdManager = RamAndAds.appOpenAdManager()
            if (appOpenAdManager.isShowing) {
                appOpenAdManager.isShowing = false
                appOpenAdManager.appOpenAd?.destroy()
                appOpenAdManager.appOpenAd = null
            }
            val interstitialAdManager = RamAndAds.interstitialAdManager()
            if (interstitialAdManager.isAdVisible) {
                interstitialAdManager.callback = null
                interstitialAdManager.isAdVisible = false
                InterstitialAdManager.interstitialAd?.destroy()
                InterstitialAdManager.interstitialAd = null
            }
            ActivityStack.getInstance().finishAll(AppLovinFullscreenActivity::class.java)
            ActivityStack.getInstance().finishAll(AdSplashActivity::class.java)

            UnityPlayerNative.Init(this)

            // Returning here skips the first_start block, so this path attaches no app-open
            // listener and schedules no ad-driven SplashRunnable.
            return
        } else if (direction >= 0 && outNotifyIn == 2) {
            RamAndAds.appOpenAdManager().callback = null
            val appOpenAdManager = RamAndAds.appOpenAdManager()
            if (appOpenAdManager.isShowing) {
                appOpenAdManager.isShowing = false
                appOpenAdManager.appOpenAd?.destroy()
                appOpenAdManager.appOpenAd = null
            }

            ActivityStack.getInstance().finishAll(AppLovinFullscreenActivity::class.java)
            ActivityStack.getInstance().finishAll(AdSplashActivity::class.java)
            splashDelay = 8000
        } else if (direction >= 0 && outNotifyIn == 3) {

            // Mode 3 clears only the interstitial side. SplashRunnable mode 1, 1400 ms later,
            // takes the next step, and the progress ring's end skips navigation for this case.
            val interstitialAdManager = RamAndAds.interstitialAdManager()

            if (interstitialAdManager.isAdVisible) {
                interstitialAdManager.callback = null
                interstitialAdManager.isAdVisible = false
                InterstitialAdManager.interstitialAd?.destroy()
                InterstitialAdManager.interstitialAd = null
            }
            ActivityStack.getInstance().finishAll(AppLovinFullscreenActivity::class.java)
            ActivityStack.getInstance().finishAll(AdSplashActivity::class.java)
            splashDelay = 8000
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 1), 1400)
            UnityPlayerNative.Init(this)

            // Like mode 1, this return skips the first_start block.
            return
        }
        LogUtil.logDebugTagged("directiontag", "   next===")

        // "first_start" is true only after the user pressed the start button. Only those users get
        // the app-open listener. If an ad is ready, SplashRunnable mode 2 runs after 1500 ms;
        // otherwise mode 3 runs after 300 ms.
        if (DSCUtils.getBoolean("first_start", false)) {
            // The listener is set only here and removed again in onStop and onDestroy.
            val appOpenAdManager = RamAndAds.appOpenAdManager()
            appOpenAdManager.callback = SplashAdLoadListener(this)
            if (RamAndAds.appOpenAdManager().isAdAvailable()) {
                Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 2), 1500)
            } else {
                LogUtil.logDebugTagged(
                    "ON_RESUME",
                    "call show if ava == ON_RESUME: $showAdCache"
                )
                Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 3), 300)
            }
        }
        // The normal path and mode 2 reach this call, and modes 1 and 3 make the same call before
        // their returns, so every launch calls it exactly once.
        UnityPlayerNative.Init(this)
    }

    @Composable
    override fun InitBody() {
        SplashContent()
    }


    /**
     * Unregistering pairs with the register in onCreate. Clearing the callback takes this
     * activity's listener off the shared app-open manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        RamAndAds.appOpenAdManager().callback = null
    }

    /**
     * Acts only on code 14665 and ignores null and every other code. It passes this activity's
     * current canGotoMain and showAdCache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvtMessage?) {
        if (event != null && event.code == 14665) {
            showAdBackToHome(this, canGotoMain, showAdCache)
        }
    }

    @Composable
    fun SplashContent() {
        // Progress is a float from 0 to 100. isFirstStart is local state seeded from storage, so
        // the start button can switch to the progress view without a restart.
        val currentProgress = remember {
            mutableStateOf(0f)
        }
        val mContext = LocalContext.current
        val isFirstStart = remember { mutableStateOf(DSCUtils.getBoolean("first_start", false)) }
        val screenHeight = LocalConfiguration.current.screenHeightDp / 3

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent, RoundedCornerShape(10.dp))
        ) {

            Column {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 250.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.ic_splash_center_logo),
                        contentDescription = "start_logo",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(66.dp)
                    )
                    Text(
                        text = stringResource(R.string.app_name),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 10.dp),
                        textAlign = TextAlign.Center,
                        style = AppTextStyles.headline18
                    )
                }

                // Starts checked. It is handed to PrivacyPolicyCheckbox, and the start button
                // reads it.
                var isAgreeState = remember { mutableStateOf(true) }

                Box(
                    modifier = Modifier
                        .weight(1f),
                    contentAlignment = Alignment.BottomCenter
                ) {


                    // Nothing is drawn at the bottom while canGotoMain is false.
                    if (canGotoMain.value) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            if (isFirstStart.value) {
                                val quarterHeight = LocalConfiguration.current.screenHeightDp / 4

                                ProgressRotateView(value = currentProgress.value)
                                k3.oo0Xoo0XoOoo(200, Modifier)
                                // Keyed on Unit, so it starts once, when the progress branch
                                // enters composition, and reads splashDelay at that moment. With
                                // 8000 ms each step is 80 ms, and after 4000 ms the progress is
                                // 4000 / 80 = 50.
                                LaunchedEffect(Unit) {
                                    val duration = splashDelay
                                    val startTimeMillis = System.currentTimeMillis()
                                    val interval = duration / 100

                                    val endTimeMillis = startTimeMillis + duration
                                    while (System.currentTimeMillis() < endTimeMillis) {
                                        val elapsedTime = System.currentTimeMillis() - startTimeMillis
                                        // Progress comes from elapsed wall time, not from a step
                                        // count, so a late wake-up jumps ahead instead of
                                        // stretching the run. coerceIn keeps the value at 100 or
                                        // below.
                                        val targetProgress = (elapsedTime / interval).coerceIn(0L, 100L)
                                        currentProgress.value = targetProgress.toFloat()
                                        delay(interval)
                                        LogUtil.logDebugTagged(
                                            "Progress===",
                                            currentProgress.value.toString()
                                        )
                                    }

                                    // Set to 100 after the loop because the last computed value
                                    // can stop short, for example at 99.
                                    currentProgress.value = 100F
                                    // In case 3, navigation is left to the SplashRunnable posted
                                    // in onCreate. Otherwise the progress end opens main only when
                                    // no ad was shown and the app-open ad is not on screen, so an
                                    // ad's own callback leads on instead.
                                    if (!(direction >= 0 && outNotifyIn == 3)) {
                                        if (!adShown) {
                                            if (!RamAndAds.appOpenAdManager().isShowing) {
                                                startMainActivity(
                                                    this@SplashActivity,
                                                    showAdCache,
                                                    direction,
                                                    outNotifyIn
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                Spacer(modifier = Modifier.height(10.dp))
                                val brush = Brush.horizontalGradient(
                                    listOf(Color(0xFF77D0FF), Color(0xFF3ABBFF))
                                )
                                // With the box checked, a tap sets the 12000 ms wait before it
                                // flips isFirstStart, so the progress effect started by the flip
                                // reads the longer delay. It also posts code 56456 on the bus,
                                // stores first_start for later launches and posts
                                // SplashCaptureTask mode 3 after 100 ms.
                                Button(
                                    onClick = {
                                        if (isAgreeState.value) {
                                            splashDelay = 12000
                                            isFirstStart.value = true
                                            EventBus.getDefault().post(EvtMessage(code = 56456))
                                            DSCUtils.saveValue(true, "first_start")
                                            Handler(Looper.getMainLooper()).postDelayed(
                                                SplashCaptureTask(this@SplashActivity, mContext, 3),
                                                100
                                            )
                                        } else {
                                            // With the box unchecked, nothing is stored and the
                                            // start button stays on screen.
                                            Toast.makeText(
                                                mContext,
                                                mContext.getText(R.string.agree_privacy_policy_tips),
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    },
                                    modifier = Modifier
                                        .size(width = 186.dp, height = 51.dp)
                                        .background(brush, RoundedCornerShape(26.dp))
                                        .clip(RoundedCornerShape(26.dp)),
                                    colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent)
                                ) {
                                    with(SplashActivityLambda1) { invoke() }
                                }
                                PrivacyPolicyCheckbox(isAgreeState)

                                Spacer(modifier = Modifier.height(28.dp))
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * This runs on every resume, not only the first, so the click event and the cancel of the
     * tapped notification repeat whenever the activity comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        if (direction >= 0) {
            EventReporter.logEvent("send_notify_txt_click")
            PushNotifier.cancelNotification(this, direction)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Because the listener is set only in onCreate, a splash that stops and later restarts has no
     * app-open listener until it is created again.
     */
    override fun onStop() {
        super.onStop()
        RamAndAds.appOpenAdManager().callback = null
    }

    /**
     * Returns at once while canGotoMain is false. Otherwise it binds a new ActivityAdCallback to
     * the shared app-open manager and closes any app-open ad already on screen. It then logs
     * OPEN_AD_SHOW and either starts a load or shows the ready ad.
     */
    fun showAdBackToHome(
        mContext: Activity,
        canGotoMain: MutableState<Boolean>,
        fromCache: Boolean
    ) {
        if (!canGotoMain.value) {
            LogUtil.logError("showAdBackToHome but return ")
            return
        }
        val appOpenAdManager = RamAndAds.appOpenAdManager()
        val adCallback = ActivityAdCallback(mContext, fromCache, direction, outNotifyIn)
        appOpenAdManager.context = mContext
        appOpenAdManager.showCallback = adCallback
        if (appOpenAdManager.isShowing) {
            ActivityStack.getInstance().finishAll(AppLovinFullscreenActivity::class.java)
            ActivityStack.getInstance().finishAll(AdSplashActivity::class.java)
            appOpenAdManager.appOpenAd?.destroy()
            appOpenAdManager.appOpenAd = null
        }
        val bundle = Bundle()
        bundle.putString("adType", "app_splash")
        EventReporter.logEvent(bundle, "OPEN_AD_SHOW")
        // When no ad is available, this call only starts a load and shows nothing itself.
        if (!appOpenAdManager.isAdAvailable()) {
            LogUtil.logDebugTagged("LOG_TAG_MG", "The app open ad is not ready yet.")
            LogUtil.logDebugTagged("LOG_TAG_MG", "isAdAvailable=======" + appOpenAdManager.isAdAvailable())
            appOpenAdManager.loadAd(mContext)
        } else {
            appOpenAdManager.appOpenAd?.setRevenueListener(AdRevenueTracker(mContext, 1))
            appOpenAdManager.appOpenAd?.setListener(appOpenAdManager)
            // The ad is shown only when it reports ready and the activity is neither finishing nor
            // destroyed. Otherwise the listeners stay attached and nothing is shown.
            if (appOpenAdManager.appOpenAd?.isReady == true && !mContext.isFinishing && !mContext.isDestroyed) {
                appOpenAdManager.appOpenAd?.showAd()
            }
        }
    }


    /**
     * Any result for requestCode re-enables the splash, a denial included. The notification is
     * posted only when the first result is granted; an empty result array skips it.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == SplashActivity.requestCode) {
            canGotoMain.value = true
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NotifyUtil.showStatusBarNotification(this)
            }

        }

    }

    /**
     * Sets the ring to the battery capacity percentage from BatteryManager. Only once the ring has
     * a size does it draw the ring into an ARGB_8888 bitmap, cache that under
     * KEY_BATTERY_PROGRESS_BITMAP and call refreshRings.
     */
    fun updateBatteryProgress(
        rp: CircleRingProgressView,
        refreshRings: () -> Unit
    ) {
        val batteryManager = getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        rp.setProgress(batteryLevel)
        // createBitmap rejects a zero width or height, so before layout this leaves the cache and
        // refreshRings untouched, and only the progress value changes.
        if (rp.width > 0 && rp.height > 0) {
            val bitmap = Bitmap.createBitmap(rp.width, rp.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            rp.draw(canvas)
            AppSM.cache.put("KEY_BATTERY_PROGRESS_BITMAP", bitmap)
            refreshRings()
        }
    }
}
