/*
 * Compose screen that shows a title bar over ContentLayout and reacts to an int "direction" extra.
 * onCreate stores the extra. InitBody reads it to decide whether to show the loading animation.
 * onStart and onNewIntent read the extra again and pass it to
 * FileStorageUtils.handleNotificationIntent. Back presses, from the system or the title's back
 * arrow, finish the activity, and first show an interstitial ad when the activity stack holds
 * exactly two activities.
 */
package com.bridaro.mobilemaster.device.display

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import kotlinx.coroutines.EventReporter

class DisplayActivity : BaseStatusActivity() {

    /**
     * Assigned in onCreate, so onNewIntent and onStart can read it; reading it earlier throws.
     */
    lateinit var mContext : DisplayActivity

    /**
     * -1 means no direction was given.
     */
    var direction: Int = -1

    override fun onBackPressed() {
        // Only with exactly two activities on the stack is the ad shown before leaving; any other
        // count finishes at once.
        if (com.google.gson.internal.ActivityStack.getInstance().activities.size == 2) {
            try {
                val bundle = Bundle()
                bundle.putString("back_home_type", "DisplayActivity")
                EventReporter.logEvent(bundle, "click_back_home")
                val mInter: MaxInterstitialAd? = InterstitialAdManager.interstitialAd
                // finish runs in the completion callback, so the activity stays open while the ad
                // is handled; an exception falls back to finishing immediately.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        // getIntExtra returns -1 when the extra is missing, so InitBody then shows the loading
        // animation.
        direction = intent?.getIntExtra(
            "direction",
            -1
        )!!

        setContent {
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
        intent?.let {
            var fromThis = it.getIntExtra("direction", -1)
            // Unlike onStart, this passes the value on even when it is -1.
            FileStorageUtils.handleNotificationIntent(mContext, intent, fromThis)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        intent?.let {
            // This reads the intent that started the activity, because onNewIntent does not
            // replace it.
            var iDirect: Int? = it.getIntExtra("direction", -1)
            iDirect?.let {
                // A value of 2 logs the click event and calls the handler, while -1 skips both.
                if (iDirect >= 0) {
                    EventReporter.logEvent("send_notify_txt_click")
                    val myIntent = intent
                    FileStorageUtils.handleNotificationIntent(mContext, myIntent, iDirect)
                }
            }
        }
    }

    @Composable
    override fun InitBody() {
        // No notification direction was passed in: load the display data.
        if (direction < 0) {
            showLoadingAnim(fileJsonName = "display.json")
        }
        val mcontext: Context = LocalContext.current

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // The back arrow goes through onBackPressed, so it gets the same ad logic; the right
            // click does nothing.
            TitleCommonAVD(
                stringResource(R.string.display),
                clickRight = { },
                clickBack = { onBackPressed() }
            )

            ContentLayout()
        }
    }
}
