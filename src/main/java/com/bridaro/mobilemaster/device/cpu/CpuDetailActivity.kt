/*
 * Shows a CPU detail screen built with Compose on top of a status-bar base activity. The launching
 * intent's "direction" extra decides whether a loading animation is shown and whether a
 * notification-click event is logged. The intent and that extra also go to
 * FileStorageUtils.handleNotificationIntent in onStart and onNewIntent. ContentCpu briefly hosts a
 * 1dp GL surface so GlInfoRenderer can fill its static GPU fields. After 100 ms it prints those
 * fields with CPU frequency values and removes the surface. Back navigation may show an
 * interstitial ad before finishing when exactly two activities are on the stack.
 */
package com.bridaro.mobilemaster.device.cpu

import android.app.Activity
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.device.startOKFinish
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import kotlinx.coroutines.EventReporter

class CpuDetailActivity : BaseStatusActivity() {
    lateinit var mContext: CpuDetailActivity
    /**
     * -1 means the screen was opened without a "direction" extra; values of 0 or more are treated
     * as a notification launch by onStart and InitBody.
     */
    private var direction = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // getIntExtra returns the -1 default when the extra is absent, so the field stays -1
        // unless the launcher supplied a value.
        direction = intent?.getIntExtra("direction", -1)!!
        setContent {
            // The same light color is used for the status bar, navigation bar and background.
            initViewStatus(
                statusBarColor = Color(0xFFEDF0F7),
                navigationBarColor = Color(0xFFEDF0F7),
                backgroundColor = Color(0xFFEDF0F7)
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.logErrorTagged("tagopen", "   call  mainact=== onNewIntent" + AppSM.isShowTimeThisOne)
        // The new intent is handled with its own "direction" extra, but the stored direction field
        // is not updated, so InitBody and onStart keep the first intent's value.
        intent?.let {
            val directionn = it.getIntExtra("direction", -1)
            FileStorageUtils.handleNotificationIntent(mContext, it, directionn)
        }
    }
    override fun onResume() {
        super.onResume()
    }
    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the click event is logged again
        // on every return while the first intent's direction is 0 or more.
        if (direction >= 0) {
            EventReporter.logEvent("send_notify_txt_click")
        }
        // The activity's current intent is read again on each start, and the handler runs with -1
        // when the extra is missing.
        intent?.let { receiveIntent ->
            intent?.getIntExtra("direction", -1)?.let { direction ->
                FileStorageUtils.handleNotificationIntent(mContext, receiveIntent, direction)
            }
        }
    }

    override fun onBackPressed() {
        // isLoading comes from the base activity; while it is true, back finishes at once and
        // skips the ad path.
        if (isLoading) {
            finish()
        } else {
            // Only a stack of exactly two activities logs "click_back_home" and tries the
            // interstitial; any other count just finishes.
            if (com.google.gson.internal.ActivityStack.getInstance().activities.size == 2) {
                try {
                    Bundle().let { bundle ->
                        bundle.putString("back_home_type", "CpuDetailActivity")
                        EventReporter.logEvent(bundle, "click_back_home")
                    }
                    val interstitialAd = InterstitialAdManager.interstitialAd
                    // showAd gets this activity and 4000L, and its trailing lambda finishes the
                    // screen; an exception from logging or the ad call goes to the catch, which
                    // also finishes.
                    com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager().showAd(
                        this,
                        4000L
                    ) {
                        finish()
                    }
                } catch (e: Exception) {
                    finish()
                }
            } else {
                finish()
            }
        }
    }
    @Composable
    override fun InitBody() {
        // Launches without a direction show the cpulot.json loading animation; notification
        // launches skip it, and ContentCpu is drawn in both cases.
        if (direction < 0) {
            showLoadingAnim(fileJsonName = "cpulot.json")
        }
        ContentCpu()
    }

    @Composable
    fun ContentCpu() {
        val context = LocalContext.current
        Box(modifier = Modifier.fillMaxSize()) {
            // remember keeps this flag across recompositions; setting it to false later removes
            // the GL view from the composition.
            val glView = remember { mutableStateOf(true) }


            // A 1dp GL surface is shown briefly so the renderer can read the GPU strings
            if (glView.value) {
                // The update block sets GLES version 2 before setRenderer, since GLSurfaceView
                // accepts the client version only before a renderer is set.
                AndroidView(
                    factory = {
                        val glSurfaceView = GLSurfaceView(context)
                        glSurfaceView
                    },

                    modifier = Modifier
                        .size(1.dp, 1.dp),
                    update = {
                        it.setEGLContextClientVersion(2)
                        it.setRenderer(GlInfoRenderer())
                    })
            }
            val handler = Handler(LocalContext.current.mainLooper)
            // Keyed on the glView state holder, so the same lambda instance is reused across
            // recompositions; it reads the static fields GlInfoRenderer fills on the GL thread.
            val delayedAction = remember(glView) {
                {
                    try {
                        val glRenderer = GlInfoRenderer.glRenderer
                        val glVendor = GlInfoRenderer.glVendor
                        val glVersion = GlInfoRenderer.glVersion
                        // Vulkan is reported from the SDK level alone: API 26 (O) or higher gives
                        // "Supported", with no device query.
                        val vulkanSupport =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) "Supported" else "Not Supported"
                        val frequency = EventReporter.maxCpuFrequency()
                        val currentFrequency = EventReporter.currentCpuFrequency()
                        // The governor value is read but its result is discarded.
                        EventReporter.cpuGovernor()
                        println("GPU render: $glRenderer")
                        println("GPU vendor: $glVendor")
                        println("GPU version: $glVersion")
                        println("Vulkan: $vulkanSupport")
                        println("Frequency: $frequency")
                        println("Current Frequency: $currentFrequency")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This runs after the try/catch, so the GL surface is removed even when
                    // reading a value throws.
                    glView.value = false
                }
            }
            // The lambda runs on the main looper 100 ms later, giving the GL thread time to create
            // its surface and render.
            handler.postDelayed(delayedAction, 100L)
            // The cast assumes the composition's context is this activity.
            val activity = context as CpuDetailActivity
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
                TitleCommonAVD(stringResource(R.string.cpu), clickRight = { }) {
                    this@CpuDetailActivity.onBackPressed()
                }
                CpuDetailContentLayout()
            }
            // Aligned to the Box's bottom-start, this column overlays the OK button on the bottom
            // of the content.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top
            ) {
                // The click calls startOKFinish with the context as an Activity; the 70dp side
                // padding narrows the button inside its full-width 73dp area.
                Button(
                    elevation = ButtonDefaults.buttonElevation(
                        defaultElevation = 4.dp,
                    ),
                    border = BorderStroke(1.dp, colorResource(id = R.color.color_979797)),
                    enabled = true,

                    onClick = {
                        startOKFinish(context as Activity)
                    },
                    colors = ButtonDefaults.buttonColors(colorResource(id = R.color.color_ok)),
                    content = CpuDetailOkLabel,
                    modifier = k3.oo0Xoo0Xo0Xoo0Xo(13, Modifier.fillMaxWidth().height(73.dp), Color.Transparent)
                        .padding(top = 10.dp, bottom = 10.dp, start = 70.dp, end = 70.dp)
                )
            }
        }
    }
}
