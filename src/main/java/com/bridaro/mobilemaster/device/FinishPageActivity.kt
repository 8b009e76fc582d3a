/*
 * Shows the screen reached after a task completes: a header with a back arrow, a check-mark
 * illustration, a "finish" label, and a scrollable panel of follow-up tools. onCreate hands the
 * layout to the base class through InitViewStatus, and the InitBody override supplies the body by
 * rendering ContentLayoutFinish. The security-scan entry runs in a fixed order: a confirmation
 * ScanDialog, then a loading dialog while RewardAdManager tries to show a reward ad, and only
 * after that ScanMalwareActivity. The file entries each log an event, open LargeFileActivity with
 * a FileShowType ordinal under the "type" extra, and finish this activity.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseFinishPageActivity
import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.LargeFileActivity
import com.bridaro.mobilemaster.madm.interv.RewardAdManager
import com.bridaro.mobilemaster.safe.LoadAdDialog
import com.bridaro.mobilemaster.safe.ScanDialog
import com.bridaro.mobilemaster.safe.ScanMalwareActivity
import com.bridaro.mobilemaster.ui.comonwidget.CleanListItem
import com.bridaro.mobilemaster.ui.comonwidget.CleanListItem2
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommon
import com.bridaro.mobilemaster.utils.Debouncer
import com.bridaro.mobilemaster.utils.LogUtil
import config.AppConfig
import kotlinx.coroutines.EventReporter

/**
 * Completion screen built on BaseFinishPageActivity; all of its UI is Compose except the native ad
 * slot, which is inflated from a view binding.
 */
class FinishPageActivity : BaseFinishPageActivity() {

    /**
     * The status bar and the navigation bar get the same light tint so the system bars blend with
     * the screen background.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            InitViewStatus(stateBarColor = Color(0xffedf0f7), navigationBarColor = Color(0xffedf0f7))
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Override hook for the screen body; it only delegates to ContentLayoutFinish.
     */
    @Composable
    override fun InitBody() {
        ContentLayoutFinish()
    }

    @Composable
    fun ContentLayoutFinish() {
        // Under ComponentActivity.setContent, LocalContext is this activity, which is why the back
        // handler below can cast it to Activity and call finish.
        val context = LocalContext.current

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bg_common))
        ) {

            Column(
                verticalArrangement = Arrangement.Top
            ) {

                TitleCommon(
                    title = stringResource(id = R.string.additional_tools),
                    backIcon = R.mipmap.ic_return_back,
                ) {
                    (context as Activity).finish()
                }


                // The two images are stacked in one Box, so the check-mark image is drawn over the
                // background image and pinned to its bottom centre.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 25.dp, vertical = 16.dp)
                ) {

                    Image(painter = painterResource(id = R.mipmap.page_finish_bg), contentDescription = "centerbg")

                    Image(
                        painter = painterResource(id = R.mipmap.page_finisi_ok),
                        contentDescription = "centerbg",
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }

                Text(
                    text = stringResource(id = R.string.finish),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 16.dp),
                    color = colorResource(id = R.color.color2e2e2e),
                    fontSize = 18.sp
                )

                // A second read of the same LocalContext; the file-tool handlers below start their
                // activities through it.
                val mContext = LocalContext.current

                // This is the lower panel with only the top corners rounded; the border is drawn
                // first and the background is filled inside the same rounded shape.
                Box(
                    Modifier
                        .fillMaxSize()
                        .border(0.5.dp, colorResource(id = R.color.color_979797), shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                        .background(colorResource(id = R.color.main_bg), RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))) {
                    Column(
                        modifier = Modifier
                            .padding(top = 38.dp)
                            .padding(horizontal = 18.dp)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // The click handler is remembered with this activity as the key, so
                        // recomposition reuses one lambda instead of building a new one with new
                        // dialogs each time.
                        val onSecurityScanClick: () -> Unit = remember(this@FinishPageActivity) {
                            {
                                EventReporter.logEvent("click_recommend_scan")
                                // loadingDialog is declared before it is assigned so the
                                // ScanDialog and ad callbacks below can capture it. Its own
                                // callback clears RewardAdManager's showCallback and resets
                                // isShowAd.
                                var loadingDialog: LoadAdDialog? = null
                                loadingDialog = LoadAdDialog(this@FinishPageActivity) {
                                    RewardAdManager.instance.value.showCallback = null
                                    RewardAdManager.instance.value.isShowAd = false
                                }
                                // On confirmation, the loading dialog appears first and then the
                                // ad request starts. load_time from the reward ad config is
                                // multiplied by 1000 before it is passed, so a value of 8 becomes
                                // 8000L.
                                val scanDialog =
                                    ScanDialog(this@FinishPageActivity) {

                                        loadingDialog?.show()
                                        EventReporter.logEvent("CLICK_SCAN_DIALOG_OK")

                                        //显示loading布局，loading结束后展示广告
                                        RewardAdManager.instance.value.showAd(
                                            this@FinishPageActivity,
                                            AppConfig.adConfig().reward.load_time * 1000L,
                                            callBack = { isShowAd ->

                                                if (isShowAd) {
                                                    // When the ad was shown, navigation only happens if
                                                    // this activity is still alive. A result that
                                                    // arrives after the user has left the screen
                                                    // therefore starts nothing.
                                                    if (!isDestroyed && isFinishing.not()) {
                                                        // The loading dialog must still be showing. If it
                                                        // was already closed, the callback skips the scan
                                                        // launch, so dismissing the dialog cancels the flow.
                                                        if (loadingDialog != null && loadingDialog!!.isShowing) {
                                                            loadingDialog?.dismiss()

                                                            // A new Debouncer built with 300 wraps the scan
                                                            // launch and the finish, so both run when the
                                                            // debouncer releases the block rather than inline in
                                                            // the callback.
                                                            Debouncer(300).debounce {

                                                                EventReporter.logEvent("CLICK_SCAN_REWARD2INTER")

                                                                val intent =
                                                                    Intent(this@FinishPageActivity, ScanMalwareActivity::class.java)
                                                                startActivity(intent)
                                                                finish()
                                                            }
                                                            // This log is outside the debounced block, so it
                                                            // runs as soon as the block is handed to the
                                                            // debouncer, before the scan activity starts.
                                                            LogUtil.logErrorTagged("tagtest", "show two times")
                                                        }
                                                    }
                                                } else {
                                                    // When no ad was shown, the loading dialog is only
                                                    // dismissed and the user stays on this screen. No
                                                    // scan activity is started in this branch.
                                                    if (isFinishing.not() && !isDestroyed) {
                                                        if (loadingDialog != null && loadingDialog!!.isShowing) {
                                                            loadingDialog?.dismiss()
                                                        }
                                                    }
                                                }
                                            })
                                    }
                                // A click only opens the confirmation dialog. The loading dialog,
                                // the ad and the navigation all wait for the ScanDialog callback.
                                scanDialog.show()
                            }
                        }

                        // Quick-scan entry; its click runs the remembered onSecurityScanClick
                        // chain above.
                        CleanListItem(
                            text = stringResource(id = R.string.quick_scan),
                            subtitle = "",
                            iconRes = R.mipmap.scan_logo,
                            backgroundColor = Color(0xff85bbff),
                            onItemClick = onSecurityScanClick
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        //native广告
                        AndroidViewBinding(LayoutNatAdBinding::inflate)

                        Spacer(modifier = Modifier.height(10.dp))

                        // Recent-files entry: it opens LargeFileActivity with
                        // FileShowType.RECENT_FILE's ordinal as "type" in a new task and then
                        // closes this screen.
                        CleanListItem(
                            text = stringResource(id = R.string.txt_recent_files),
                            subtitle = "",
                            iconRes = R.mipmap.ic_recent_file,
                            backgroundColor = colorResource(id = R.color.color_txt_blue_dark),
                            contentColor = Color.White,
                            onItemClick = {
                                EventReporter.logEvent("click_recommend_recent")
                                val intent = Intent(mContext, LargeFileActivity::class.java).putExtra("type", FileShowType.RECENT_FILE.ordinal)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                mContext.startActivity(intent)
                                finish()
                            }
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        CleanListItem2(
                            text = stringResource(id = R.string.txt_large_files),
                            subtitle = "",
                            icon = R.mipmap.ic_large_file_2,
                            colorButton = Color(0xffffb530)
                        ) {
                            EventReporter.logEvent("click_recommend_large")
                            // The intent's component is built with the AppSM.instance context, but
                            // it is still started through mContext like the other entries. The
                            // ordinal of LARGE_FILE selects the mode.
                            val intent = Intent(AppSM.instance, LargeFileActivity::class.java).putExtra("type", FileShowType.LARGE_FILE.ordinal)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mContext.startActivity(intent)
                            finish()
                        }

                        CleanListItem2(
                            text = stringResource(id = R.string.txt_duplicate_files),
                            subtitle = "",
                            icon = R.mipmap.ic_duplicate_file,
                            colorButton = Color(0xff957aff)
                        ) {
                            EventReporter.logEvent("click_recommend_duplicate")
                            val intent = Intent(mContext, LargeFileActivity::class.java)
                            // addFlags returns the same Intent, so the chained putExtra puts the
                            // DUPLICATE_FILE ordinal on the intent that is then started.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("type", FileShowType.DUPLICATE_FILE.ordinal)
                            mContext.startActivity(intent)
                            finish()
                        }

                        CleanListItem2(
                            text = stringResource(id = R.string.txt_redundant_files),
                            subtitle = "",
                            icon = R.mipmap.ic_redundant_file2,
                            colorButton = Color(0xff26ceb7)
                        ) {
                            EventReporter.logEvent("click_recommend_redundant")
                            // This entry sends the REDUNDANT_FILE ordinal but adds no
                            // FLAG_ACTIVITY_NEW_TASK, so the activity starts in the current task
                            // before this screen finishes.
                            val intent = Intent(mContext, LargeFileActivity::class.java).putExtra("type", FileShowType.REDUNDANT_FILE.ordinal)
                            mContext.startActivity(intent)
                            finish()
                        }

                        // The 70 dp bottom spacer lets the last entry scroll fully clear of the
                        // panel's bottom edge.
                        Spacer(modifier = Modifier.height(70.dp))
                    }
                }
            }
        }
    }
}
