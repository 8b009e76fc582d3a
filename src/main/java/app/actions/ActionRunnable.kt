/*
 * Runs one of many small deferred jobs chosen by an integer case id, so a single Runnable type can
 * be posted for unrelated work. The constructor only stores an untyped target and the id. run
 * casts the target to the type its case expects, so a mismatched pair fails with a
 * ClassCastException only when the job runs. Ids 5, 6, 9, 10 and any unknown value have no branch
 * of their own and fall to the final branch, which needs an initialization listener.
 */
package app.actions

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Environment
import android.os.RemoteException
import android.util.Log
import androidx.core.app.ServiceCompat
import functions.ClickAction
import com.google.android.gms.internal.ads.co1
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.SplashActivity
import com.bridaro.mobilemaster.madm.NativeLoadingAdViewGroup
import com.bridaro.mobilemaster.madm.interv.RewardAdManager
import com.bridaro.mobilemaster.madm.open.AppOpenAdManager
import com.bridaro.mobilemaster.safe.ScanDialog
import com.bridaro.mobilemaster.service.ServiceStatusBarNotify
import com.bridaro.mobilemaster.utils.AsyncLogUtil
import com.bridaro.mobilemaster.utils.DSCUtils
import kotlinx.coroutines.EventReporter
import com.bridaro.mobilemaster.utils.LogUtil
import com.tenjin.android.store.TenjinDatasource
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The target carries the case's input, and its runtime type must match the branch that caseId
 * selects in run.
 */
class ActionRunnable(
    val target: Any?,
    val caseId: Int,
) : Runnable {
    override fun run() {
        when (caseId) {
            0 -> {
                val process = target as co1
                // Locks on the deque itself, so any code that also synchronizes on it cannot
                // change it while it is copied.
                synchronized(process.oo0Xoo0XoO0Xo0Xo as ArrayDeque<*>) {
                    // Persist the queue as one separator-joined string
                    val string =
                        java.lang.StringBuilder().apply {
                            // Each element is followed by the separator, so the result ends with
                            // one; elements a and b with separator ';' give 'a;b;'.
                            for (s in process.oo0Xoo0XoO0Xo0Xo as ArrayDeque<String>) {
                                append(s)
                                append(process.oo0Xoo0Xo as String)
                            }
                        }.toString()
                    (process.oo0Xoo0Xo0Xoo0Xo as SharedPreferences).edit()
                        .putString(process.oo0Xoo0Xo0Xooo as String, string).commit()
                    // commit writes synchronously before returning, so the stored string matches
                    // the deque contents seen under the lock.
                    return
                }
            }

            1 -> {
                val intentWaiter = target as IntentWaiter
                StringBuilder().apply {
                    append("Service took too long to process intent: ")
                    append(intentWaiter.intent.action)
                    append(" finishing.")
                    Log.w("FirebaseMessaging", this.toString())
                }
                // Completing with null releases whoever awaits this task even though the intent
                // was not handled in time; trySetResult does nothing if the task already finished.
                intentWaiter.completionSource.trySetResult(null)
            }

            2 -> {
                val appSM = target as AppSM
                // Both stored timestamps default to 0 when unset. The first drives the interval
                // check, and the second marks the start of the current frequency period.
                val openAdTimeCacheKey = DSCUtils.getLong(0L, DSCUtils.openAdTimeCacheKey)
                val openAdTimeCacheForLimitKey = DSCUtils.getLong(0L, DSCUtils.openAdTimeCacheForLimitKey)
                val config = config.AppConfig.adConfig()
                var shouldShow = false
                // The open ad shows after its interval and while the frequency limit of the current period allows it
                if (config.open.switch == 1) {
                    val limit = config.time_limit
                    val time_frequency = config.time_frequency
                    val dEBUG = LogUtil.loggingEnabled
                    LogUtil.logDebugTagged("LOG_TAG", "intervalTime===" + config.open.interval)
                    val currentTimeMillis = System.currentTimeMillis()
                    // Example: an interval of 30 needs 30000 ms since the last show. A time_limit
                    // of 60 makes a period last 3600000 ms.
                    if (System.currentTimeMillis() - openAdTimeCacheKey >= config.open.interval * 1000L) {
                        if (currentTimeMillis - openAdTimeCacheForLimitKey < limit * 60 * 1000L) {
                            val value =
                                DSCUtils.getInt(0, DSCUtils.openShowCountCacheKey)
                            // Inside the current period the stored count decides: with
                            // time_frequency 3, a count from 0 to 3 allows showing and 4 blocks
                            // it.
                            shouldShow = if (value <= time_frequency) true else false
                        } else {
                            // Once the period has ended, a new one starts now with the count reset
                            // to 0, and showing is allowed.
                            DSCUtils.saveValue(currentTimeMillis, DSCUtils.openAdTimeCacheForLimitKey)
                            DSCUtils.saveValue(0, DSCUtils.openShowCountCacheKey)
                            shouldShow = true
                        }
                    }
                }
                val currentActivity = appSM.currentActivity
                // With no current activity there is no context for the Intent, so nothing starts
                // even when the rules allow showing.
                if (shouldShow && currentActivity != null) {
                    LogUtil.logDebugTagged(
                        "tagopen",
                        "   call  SplashActivity===",
                    )
                    val intent = Intent(currentActivity, SplashActivity::class.java)
                    intent.putExtra("KEY_SPLASH_AD_SHOW_CACHE", true)
                    intent.flags = 268435456
                    // The activity only serves as the Intent's context; appSM itself starts the
                    // splash screen.
                    appSM.startActivity(intent)
                }
            }

            3 -> {
                // show uses whatever dialog the reference holds when run executes, not when this
                // runnable was created.
                val objectRef = target as Ref.ObjectRef<ScanDialog>
                (objectRef.element as ScanDialog).show()
            }

            4 -> {
                (target as Activity).finish()
            }

            7 -> {
                val clickAction = target as ClickAction
                clickAction.invoke()
            }

            8 -> {
                val nativeLoadingAdViewGroup = target as NativeLoadingAdViewGroup
                // An Activity context is used first, and the group's activity field otherwise. In
                // both branches loadAd runs only when the loading view, the activity and the
                // native ad are all non-null; otherwise nothing happens.
                if (nativeLoadingAdViewGroup.context is Activity) {
                    val loadingView = nativeLoadingAdViewGroup.loadingView
                    if (loadingView != null) {
                        val nativeAd = nativeLoadingAdViewGroup.nativeAd
                        if (nativeAd != null) {
                            nativeAd.loadAd(
                                nativeLoadingAdViewGroup.context as Activity,
                                nativeLoadingAdViewGroup,
                                loadingView,
                            )
                        }
                    }
                } else {
                    val loadingView2 = nativeLoadingAdViewGroup.loadingView
                    if (loadingView2 != null) {
                        val activity = nativeLoadingAdViewGroup.activity
                        if (activity != null) {
                            val nativeAd2 = nativeLoadingAdViewGroup.nativeAd
                            if (nativeAd2 != null) {
                                nativeAd2.loadAd(
                                    activity,
                                    nativeLoadingAdViewGroup,
                                    loadingView2,
                                )
                            }
                        }
                    }
                }
            }

            11 -> {
                val rewardAdManager = target as RewardAdManager
                val isShowingAd = RewardAdManager.instance
                // The timeout and not-loading flags are set before the callback is notified, so
                // the manager's state is already final when onAdDismissed runs.
                rewardAdManager.isTimeOut = true
                rewardAdManager.adIsLoading = false
                rewardAdManager.showCallback?.onAdDismissed()
                ToastHelper.logError(" reward time out")
                LogUtil.logDebugTagged(
                    "TAG",
                    "call  reward : time out",
                )
                val bundle = Bundle()
                bundle.putString("adType", "maxRewardedAd")
                bundle.putString("errMsg", "over time")
                // The failure is reported as an analytics event with a fixed ad type and error
                // message.
                EventReporter.logEvent(bundle, "REWARD_AD_LOAD_FAIL")
            }

            12 -> {
                val appOpenAdManager = target as AppOpenAdManager
                val isShowingAd =
                    AppOpenAdManager.instance
                // Clears the showing flag, then reports the timeout as a load failure with a null
                // error, so the callback must accept null.
                appOpenAdManager.isShowing = false
                LogUtil.logDebugTagged(
                    "tagopen",
                    "onAdLoadFailed  time out",
                )
                val adCallback = appOpenAdManager.callback
                adCallback?.onAdFailedToLoad(null)
            }

            13 -> {
                val serviceStatusBarNotify = target as ServiceStatusBarNotify
                val serviceStatusBarNotify2 =
                    ServiceStatusBarNotify.instance
                try {
                    val notification = serviceStatusBarNotify.notification
                    if (notification != null) {
                        // The service is promoted only when a notification exists; with a null
                        // notification this case does nothing.
                        ServiceCompat.startForeground(
                            serviceStatusBarNotify,
                            111122,
                            notification,
                            1,
                        )
                    }
                } catch (e: RemoteException) {
                    // Errors are printed and swallowed, so a failed promotion does not propagate
                    // to the thread running this job.
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            14 -> {
                val str = target as String
                val asyncLogger =
                    AsyncLogUtil.instance.value
                try {
                    // Writes under a log folder on external storage, creating it on first use. The
                    // result of mkdirs is not checked, so a failed creation shows up as an
                    // IOException when the file is opened.
                    val file =
                        File(Environment.getExternalStorageDirectory(), "log")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val file2 = File(file, "app_log.txt")
                    // Append mode keeps earlier entries. Each call adds one line made of a
                    // timestamp in the device's default locale, a colon and the message.
                    BufferedWriter(FileWriter(file2, true)).use { bufferedWriter ->
                    StringBuilder().apply {
                        val simpleDateFormat =
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                Locale.getDefault(),
                            )
                        append(simpleDateFormat.format(Date()))
                        append(": ")
                        append(str)
                        append("\n")
                        bufferedWriter.append(toString())
                    }
                    bufferedWriter.flush()
                    bufferedWriter.close()
                    }
                    Log.d("AsyncLogUtil", "Log written to file successfully.")
                } catch (e: IOException) {
                    // Failures are only logged, and that message is not written anywhere else.
                    Log.e("AsyncLogUtil", "Error writing log to file.", e)
                }
            }

            15 -> {
                // Cases 15 to 20 only pass the cast target to a static helper on its own class.
                TenjinDatasource.oo0Xoo0Xo(target as TenjinDatasource)
            }

            16 -> UnityAdsImplementation.oo0Xoo0Xo0XoOO(target as IUnityAdsTokenListener)
            17 -> {
                BiddingBaseManager.oo0Xoo0Xo0XoOO(target as BiddingBaseManager)
            }

            18 -> {
                ShowOperationState.oo0Xoo0Xo0Xooo(target as ShowOperationState)
            }

            19 -> {
                BannerView.oo0Xoo0Xo0XoOO(target as BannerView)
            }

            20 -> {
                ScarBannerContainer.oo0Xoo0Xo0XoOO(target as ScarBannerContainer)
            }

            else -> {
                (target as IUnityAdsInitializationListener).onInitializationComplete()
            }
        }
    }
}
