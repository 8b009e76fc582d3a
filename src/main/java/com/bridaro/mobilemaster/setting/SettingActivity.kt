/*
 * Builds a Compose settings screen: a rounded card of tappable rows (feedback, terms, privacy,
 * rating and an optional stability-mode row), a version line below it, and a banner ad overlaid at
 * the bottom through an AndroidView. The AndroidView factory stores the inflated banner in the
 * bannerView field while composing, and onPause, onResume and onDestroy then stop, restart and
 * destroy that banner's auto refresh. Both the system back press and the title bar's back action
 * go through InterstitialAdManager.show, so the activity closes only when the callback passed
 * there calls finish. Each row's icon, title and click action come from ItemSetting.
 */
package com.bridaro.mobilemaster.setting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.RamAndAds
import com.bumptech.glide.FeedbackAndJobs
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusGreyActivity
import com.bridaro.mobilemaster.databinding.LayoutBannerItemNoobsBinding
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimationNoObserver
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.ui.comonwidget.TitleTop
import com.bridaro.mobilemaster.utils.LogUtil
import app.dialog.RateDialog
import unnamed.BatteryDialog
import com.bridaro.mobilemaster.AppSM
import kotlinx.coroutines.EventReporter
import config.AppConfig

class SettingActivity : BaseStatusGreyActivity() {

    /**
     * Stays null until the AndroidView factory in InitBody inflates the banner layout, so any
     * lifecycle callback that runs before that point skips the banner work.
     */
    var bannerView: BannerViewGroupAnimationNoObserver? = null
    /**
     * super is not called, so the only way this path closes the screen is the finish call inside
     * the callback handed to InterstitialAdManager.show.
     */
    override fun onBackPressed() {
        InterstitialAdManager.show(RamAndAds.interstitialAdManager(), this) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            InitViewStatus()
        }
    }



    /**
     * Releases the banner in a set order: set the extra parameter, stop refresh, destroy the ad
     * view, then clear adView so the banner group no longer holds the destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebugTagged("LogSMB", "banner onDestroy")

        if (bannerView != null) {
            bannerView?.adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            bannerView?.adView?.stopAutoRefresh()
            bannerView?.adView?.destroy()
            LogUtil.logDebugTagged("destroy", "onDetachedFromWindow:adView?.destroy()== " )
            bannerView?.adView = null
        }
    }

    /**
     * Paired with onResume: refresh is stopped whenever the activity leaves the foreground and
     * started again when it returns.
     */
    override fun onPause() {
        super.onPause()
        if (bannerView != null) {
            bannerView?.adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            bannerView?.adView?.stopAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onPause:stopAutoRefresh adView " )
        }
    }

    /**
     * On the first resume the factory may not have run yet, so bannerView can still be null and no
     * refresh is started from here.
     */
    override fun onResume() {
        super.onResume()
        if (bannerView != null) {
            bannerView?.adView?.startAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onResume:startAutoRefresh adView== .bannerLoadView.adView " )
        }
    }

    /**
     * The Box lets the banner, declared after the Column, be drawn on top of the scrolling content
     * at the bottom edge.
     */
    @Composable
    override fun InitBody() {
        Box {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(colorResource(R.color.bg_common))
            ) {
                // Repeats the onBackPressed flow, so the title bar's back action and the system
                // back press close the screen the same way.
                TitleTop {
                    InterstitialAdManager.show(RamAndAds.interstitialAdManager(), this@SettingActivity) {
                        finish()
                    }
                }
                Spacer(modifier = Modifier.height(22.dp))
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(color = Color.White, shape = RoundedCornerShape(15.dp))
                        .border(
                            width = 0.5.dp, color = colorResource(
                                R.color.color_979797
                            ), shape = RoundedCornerShape(15.dp)
                        )
                        .clip(RoundedCornerShape(15.dp))
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    // The feedback row passes this activity and the myfeedback_tips string to
                    // FeedbackAndJobs.sendFeedbackMail.
                    ItemSetting(R.mipmap.ic_seting_feedback, stringResource(R.string.feedback)) {
                        FeedbackAndJobs.sendFeedbackMail(
                            this@SettingActivity,
                            resources.getString(R.string.myfeedback_tips)
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
                    Spacer(modifier = Modifier.height(8.dp))
                    ItemSetting(R.mipmap.ic_setting_termservice, stringResource(R.string.term_service)) {
                        // Opens the terms page in an external viewer through ACTION_VIEW. The
                        // resolveActivity check means startActivity is called only when some app
                        // can handle the URL. Otherwise a message is written to standard output
                        // and nothing else happens.
                        val url = "https://docs.example/terms-of-service"
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        if (intent.resolveActivity(AppSM.instance.getPackageManager()) != null) {
                            // NEW_TASK is required because the activity is started from the
                            // context returned by AppSM.instance, not from this activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppSM.instance.startActivity(intent);
                        } else {
                            println("No application found to open URL: $url");
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
                    Spacer(modifier = Modifier.height(8.dp))
                    // Same flow as the terms row, with the privacy URL, the NEW_TASK flag and the
                    // same no-handler fallback.
                    ItemSetting(R.mipmap.ic_setting_privacy, stringResource(R.string.privacy_agreement)) {
                        val url = "https://docs.example/privacy-policy"
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(url)
                        }
                        if (intent.resolveActivity(AppSM.instance.getPackageManager()) != null) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            AppSM.instance.startActivity(intent);
                        } else {
                            println("No application found to open URL: $url");
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
                    Spacer(modifier = Modifier.height(8.dp))

                    ItemSetting(R.mipmap.ic_rate_us_setting, stringResource(R.string.score)) {
                        // The rating dialog gets an empty callback, so nothing on this screen
                        // reacts to the dialog's result.
                        RateDialog(
                            this@SettingActivity
                        ) { }.show()
                    }

                    Spacer(modifier = Modifier.height(8.dp))


                    // The stability-mode entry shows only when the app is not exempt from
                    // battery optimizations and the option is switched on.
                    var showBatteryModel: Boolean = false
                    // The check runs only on API 33 and above. On older versions showBatteryModel
                    // stays false and the row is never shown. The value is recomputed on each
                    // recomposition rather than remembered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        var powerManager = AppSM.instance.getSystemService(
                            Context.POWER_SERVICE
                        ) as PowerManager?
                        var isIgnoring = if (powerManager != null){
                            !powerManager.isIgnoringBatteryOptimizations(AppSM.instance.packageName)
                        } else {
                            true
                        }
                        // For example, if isIgnoringBatteryOptimizations returns true, isIgnoring
                        // becomes false and the row stays hidden whatever the config says. Any
                        // config value other than 1 also hides it.
                        showBatteryModel = isIgnoring && AppConfig.adConfig().isOpenBatteryOption == 1
                    }
                    if (showBatteryModel ) {
                        Divider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
                        Spacer(modifier = Modifier.height(8.dp))
                        ItemSetting(
                            R.mipmap.battery_model,
                            stringResource(R.string.stability_mode)
                        ) {
                            // The event is logged after the dialog's show call returns, on every
                            // tap of this row.
                            BatteryDialog(
                                this@SettingActivity
                            ).show()
                            EventReporter.logEvent("battery_on_show")
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

                // Puts a fixed 114dp gap between the card and the version line at the end of the
                // scroll content.
                Spacer(modifier = Modifier.height(114.dp))

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                    text = stringResource(R.string.version_bf) + ":  V" + try {
                        // A null versionName and a NameNotFoundException both produce "Unknown".
                        // For example, versionName "1.2.0" gives the version_bf string followed by
                        // ":  V1.2.0", and a failure gives ":  VUnknown".
                        packageManager.getPackageInfo(packageName, 0).versionName ?: "Unknown"
                    } catch (e: PackageManager.NameNotFoundException) {
                        "Unknown"
                    },
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.color2e2e2e)
                )

            }

            var bannerLoadView by remember {
                mutableStateOf<LinearLayout?>(null)
            }
            // The factory runs when the AndroidView is first created. It inflates the banner
            // binding, stores the banner_load_view child in the activity's bannerView field as a
            // side effect, and returns the root for Compose to host at the bottom center.
            AndroidView( factory = {context ->
                var b = LayoutBannerItemNoobsBinding.inflate(LayoutInflater.from(context))
                bannerView = b.root.findViewById(R.id.banner_load_view)
                b.root
            }, modifier = Modifier
                .align(Alignment.BottomCenter))
        }
    }

    /**
     * Each row is clickable across its full width. The icon sits at the start, the title takes the
     * remaining width through weight(1f), and an arrow may follow at the end.
     */
    @Composable
    fun ItemSetting(
        imageId: Int,
        title: String,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .clickable { onClick.invoke() }
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = imageId), contentDescription = "")
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .align(Alignment.CenterVertically),
                text = title,
                fontWeight = FontWeight.SemiBold,
                fontSize = 14.sp,
                color = colorResource(R.color.color2e2e2e)
            )

            // The arrow is shown only when the title is non-empty and does not contain the
            // lowercase substring "version". The check is case-sensitive, so "Version 2" still
            // gets an arrow while "app version" does not.
            if (title.length > 0 && !title.contains("version")) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_right_arrow),
                    contentDescription = ""
                )
            }
        }
    }
}
