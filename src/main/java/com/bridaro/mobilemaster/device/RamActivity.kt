/*
 * Builds a RAM screen in Compose and routes launches that carry a "direction" int extra to
 * FileStorageUtils.handleNotificationIntent. onCreate installs the content through initViewStatus,
 * and InitBody lays out a title bar, RamRing, a native-ad layout and RecommendView, with an OK
 * button pinned to the bottom. A missing direction reads as -1, which makes InitBody play the
 * "ram.json" loading animation. Back navigation depends on isLoading and on the size of
 * ActivityStack.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import kotlinx.coroutines.EventReporter

class RamActivity : BaseStatusActivity() {

    /**
     * Set to this in onCreate; because it is lateinit, reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: RamActivity

    /**
     * While loading, the stack check, logging and deferred finish are all bypassed.
     */
    override fun onBackPressed() {
        if (isLoading) {
            finish()
            return
        }
        // Two activities on the stack: leaving this one returns to home
        if (ActivityStack.getInstance().activities.size == 2) {
            try {
                // The event records this class's simple name, "RamActivity", under back_home_type
                // before the ad is requested.
                val bundle = Bundle()
                bundle.putString("back_home_type", this::class.java.simpleName)
                EventReporter.logEvent(bundle, "click_back_home")
                val activity_home_alp = InterstitialAdManager.interstitialAd
                // finish is passed as the callback, so the activity closes only when showAd calls
                // it back; 4000L is passed through as given.
                RamAndAds.interstitialAdManager()
                    .showAd(this, 4000L) { finish() }
            } catch (mE: Exception) {
                // If reporting or the ad call throws, the screen still closes at once.
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // The same colour is used for the status bar, the navigation bar and the background.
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
            // If the extra is absent, -1 is passed on; unlike onStart, no check for a value of at
            // least 0 is made here.
            val direction = it.getIntExtra("direction", -1)
            FileStorageUtils.handleNotificationIntent(mContext, it, direction)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so a launch intent with direction of 0 or more is logged and
        // handled again each time the activity comes back to the foreground.
        val mDirection = intent?.getIntExtra("direction", -1)
        if (mDirection != null && mDirection >= 0) {
            EventReporter.logEvent("send_notify_txt_click")
            FileStorageUtils.handleNotificationIntent(mContext, intent, mDirection)
        }

    }


    @Composable
    override fun InitBody() {
        // Only an exact -1, meaning the extra is absent, shows the animation; any supplied value,
        // including 0, skips it.
        val mDirection = intent?.getIntExtra("direction", -1)
        if (mDirection == -1) {
            showLoadingAnim(fileJsonName = "ram.json")
        }
        TitleCommonAVD(stringResource(id = R.string.txt_ram), clickRight = {}) { onBackPressed() }
        Box(Modifier.fillMaxSize()) {

            Column(Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState()), Arrangement.Top) {
                RamRing()
                Spacer(modifier = Modifier
                    .height(10.dp))
                // This inflates the native-ad layout from its view binding; the update block is
                // empty, so nothing is bound after inflation.
                AndroidViewBinding(factory = LayoutNatAdBinding::inflate, update = {

                })
                Box(Modifier.fillMaxSize()) {
                    Column {
                        RecommendView(Modifier.weight(1f))
                    }
                }

                Spacer(modifier = Modifier.height(10.dp))
                // Together with the 10dp spacer above, this leaves 98dp at the end, more than the
                // 53dp button plus its 10dp spacer. The last content can therefore scroll clear of
                // the overlaid button.
                Spacer(modifier = Modifier.height(88.dp))
            }
            Column(Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top) {
                val context = LocalContext.current
                // The container colour is transparent, so the blue background modifier is what
                // shows. The click casts the composition context to Activity for startOKFinish.
                Button(
                        onClick = {
                            startOKFinish(context as Activity)
                        },
                        modifier = Modifier.wrapContentSize()
                                .shadow(1.dp, shape = RoundedCornerShape(13.dp))
                                .border(1.dp, Color(0xFF848484), RoundedCornerShape(13.dp))
                                .height(53.dp)
                                .background(Color(0xFF3FBDFF), RoundedCornerShape(13.dp))
                        ,
                        colors = ButtonDefaults.buttonColors(Color.Transparent),
                    ) {
                        Text(
                            text = stringResource(R.string.txt_ok),
                            textAlign = TextAlign.Center,
                            fontFamily = FontFamily(Font(R.font.sfpro_semibold))

                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        val context = LocalContext.current
    }


}
