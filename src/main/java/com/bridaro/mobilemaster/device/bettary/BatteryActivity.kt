/*
 * Compose screen for the battery feature whose behavior depends on an integer "direction" intent
 * extra, with -1 meaning absent. onCreate stores the value and sets the content, and InitBody
 * shows a loading animation when it is negative. onStart and onNewIntent pass it to
 * handleNotificationIntent. Back finishes directly while loading or unless exactly two activities
 * are on the stack, and otherwise tries an interstitial through RamAndAds first.
 */
package com.bridaro.mobilemaster.device.bettary

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import com.bridaro.mobilemaster.utils.LogUtil
import com.bridaro.mobilemaster.utils.FileStorageUtils.handleNotificationIntent
import kotlinx.coroutines.EventReporter

class BatteryActivity :   BaseStatusActivity() {
    var direction = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the activity has no intent. The value is read only here, so a later
        // onNewIntent does not change this field.
        direction = intent?.getIntExtra("direction",-1)!!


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
        LogUtil.logErrorTagged("tagopen","   call  mainact=== onNewIntent"+AppSM.isShowTimeThisOne)
        if (intent!=null){
            // Reads the extra from the newly delivered intent rather than from the activity's own
            // intent that onStart uses.
            val direction = intent.getIntExtra("direction", -1)
            handleNotificationIntent(this, intent,direction)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        val direction = intent?.getIntExtra("direction", -1)
        // Only a non-negative direction is logged as a notification click, but the handler below
        // still runs for -1 on every start.
        if (direction != null && direction >= 0) {
            EventReporter.logEvent("send_notify_txt_click")
        }
        if (direction != null) {
            handleNotificationIntent(this,intent,direction)
        }
    }

    @Composable
    override fun InitBody() {
        // A negative direction shows the battery.json loading animation.
        if (direction < 0) showLoadingAnim(fileJsonName = "battery.json")
        val context = LocalContext.current
        val act = context as BatteryActivity
        TitleCommonAVD(stringResource(R.string.battery), clickRight = {

        }, clickBack = {
            onBackPressed()
        })



        ContentLayout()

    }

    override fun onBackPressed() {
        // While loading, back closes the screen at once with no logging or ad.
        if (isLoading) {
            finish()
            return
        }
        val stack = ActivityStack.getInstance().activities
        // With exactly two activities on the stack, the back event is logged and the ad is shown,
        // finishing in its callback. Any exception falls back to finishing directly.
        if (stack.size == 2) {
            try {
                val bundle = Bundle()
                bundle.putString("back_home_type", "BatteryActivity")
                EventReporter.logEvent(bundle, "click_back_home")
                RamAndAds.batteryInterstitialAdManager().showAd(this, 4000L) {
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
