/*
 * Runs one of several unrelated tasks, chosen by an integer action code. run casts target and
 * argument to the types that code expects, so a caller that pairs a code with the wrong objects
 * gets a ClassCastException. Codes 0–4 act on app classes: dismissing a loading dialog after an
 * interstitial, replacing the document list, handling an interstitial load timeout, reporting an
 * HTTP failure, and storing a privacy-dialog cancel action. Codes 5–9, and every other value,
 * forward a nullable target and argument to static methods of SDK classes. The code constants are
 * private, so callers outside this class pass the raw integers.
 */
package com.bridaro.mobilemaster.basic

import app.ads.callbacks.AdCallback
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.http.ResponseCallback
import com.bridaro.mobilemaster.ui.comonwidget.PrivacyDialog
import com.bridaro.mobilemaster.utils.LogUtil
import com.tenjin.android.store.TenjinDatasource
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.EventReporter
import okhttp3.Response
import unnamed.LottieDialog

/**
 * 通过 action 常量标识了要执行的具体任务，
 * 并且可以通过 target 和 argument 构造函数参数来传递不同的上下文信息。
 */
class DispatchRunnable(
    private val action: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {
    override fun run() {
        when (action) {
            // This matches the delayed step of showLoadingAnim, except that the dialog sits in a
            // Ref.ObjectRef. Its element may therefore be assigned after the runnable is built, or
            // stay null, and both accesses are null-safe.
            ACTION_CHECK_AND_HIDE_DIALOG -> {
                // 执行关闭弹窗操作
                val activity = target as BaseTransViewActivity<*, *>
                val dialog = argument as Ref.ObjectRef<LottieDialog>
                InterstitialAdManager.show(
                    RamAndAds.interstitialAdManager(),
                    activity
                ) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (dialog.element?.isShowing == true) {
                            dialog.element?.dismiss()
                        }
                    }

                }
            }

            ACTION_UPDATE_AUDIO_LIST -> {
                // 更新音频列表
                with(target as FileManagerViewModel) {
                    // The generic type is erased, so only ObjectRef is checked here. toMutableList
                    // copies the collection into a new list for the LiveData; assigning value must
                    // happen on the main thread.
                    val audioInfoListNew = argument as Ref.ObjectRef<Collection<Nothing>>
                    docListLiveData.value = audioInfoListNew.element.toMutableList()
                }
            }

            ACTION_INTER_LOAD_TIME_OUT -> {
                // 插屏广告加载超时
                val interstitialAdHolder = target as InterstitialAdManager
                val showListener = argument as AdCallback
                // 加载状态
                interstitialAdHolder. isDispatchPending= true
                interstitialAdHolder. isLoadingAd = false
                interstitialAdHolder. isAdVisible = false
                EventReporter.logEvent("INTER_LOAD_TIME_OUT")
                // The dismissal callback is invoked even though no ad was shown, so code waiting
                // for the ad to close continues.
                showListener.onAdDismissed()
                ToastHelper.logError("inter time out")
                LogUtil.logDebugTagged("TAG", "call onAdClose: time out")

            }
            ACTION_RESPONSE_FAILURE -> {
                // 处理网络错误的逻辑
                val callback = target as ResponseCallback
                val response = argument as Response
                // For example, code 404 with message "Not Found" yields "404  Not Found", with two
                // spaces between the parts.
                callback.onFailure("${response.code}  ${response.message}")
            }
            ACTION_SET_CANCEL_ACTION -> {
                // 设置取消回调
                val privacyDialog = target as PrivacyDialog
                // The function type is erased, so the cast only checks for a zero-argument
                // function object.
                val invokecancel = argument as () -> Unit
                privacyDialog.apply {
                    // The action is only stored here; nothing is invoked.
                    pendingAction = invokecancel
                }
            }

            ACTION_TENJIN_CALLBACK -> {
                // Nullable casts let a null target or argument pass through; only a non-null
                // object of the wrong type throws.
                val tenjinDatasource = target as TenjinDatasource?
                val callback = argument as TenjinDatasource.TenjinCallback?
                TenjinDatasource.oo0Xoo0Xo0XoOO(tenjinDatasource, callback)
            }

            ACTION_BIDDING_STRING -> {
                // Codes 6 and 7 both target BiddingBaseManager and differ only in argument type
                // and the static method called.
                val biddingBaseManager = target as BiddingBaseManager?
                val argumentString = argument as String?
                BiddingBaseManager.oo0Xoo0Xo0Xoo0Xo(biddingBaseManager, argumentString)
            }

            ACTION_BIDDING_SIGNALS -> {
                val biddingBaseManager = target as BiddingBaseManager?
                val biddingSignals = argument as BiddingSignals?
                BiddingBaseManager.oo0Xoo0Xo0Xooo(biddingBaseManager, biddingSignals)
            }
            ACTION_SHOW_COMPLETION->{
                // Codes 8 and 9 both target ShowOperationState; the argument is either a
                // completion state or a string.
                val showOperationState = target as ShowOperationState?
                val showCompletionState = argument as UnityAds.UnityAdsShowCompletionState?
                ShowOperationState.oo0Xoo0Xo0XoOO(showOperationState, showCompletionState)
            }
            ACTION_SHOW_STRING->{
                val showOperationState = target as ShowOperationState?
                val argumentString = argument as String?
                ShowOperationState.oo0Xoo0Xo0Xoo0Xo(showOperationState, argumentString)
            }
            else -> {
                // Any code outside 0–9, including negative values, reaches this branch, where
                // target must be an Int or null.
                val number = target as Int?
                val argumentString = argument as String?
                Store.oo0Xoo0Xo0XoOO(number, argumentString)
            }
        }
    }

    /**
     * The values 0–9 select the branches of run.
     */
    companion object {
        private const val ACTION_CHECK_AND_HIDE_DIALOG = 0
        private const val ACTION_UPDATE_AUDIO_LIST = 1
        private const val ACTION_INTER_LOAD_TIME_OUT = 2
        private const val ACTION_RESPONSE_FAILURE = 3
        private const val ACTION_SET_CANCEL_ACTION = 4
        private const val ACTION_TENJIN_CALLBACK = 5
        private const val ACTION_BIDDING_STRING = 6
        private const val ACTION_BIDDING_SIGNALS = 7
        private const val ACTION_SHOW_COMPLETION = 8
        private const val ACTION_SHOW_STRING = 9
    }
}
