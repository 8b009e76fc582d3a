/*
 * Shows an interstitial ad through the shared manager from RamAndAds. It hands the manager a
 * follow-up task built from this task's context, list, callback, dialog reference, view model and
 * index, and the type value picks which task class is built.
 */
package com.bridaro.mobilemaster.device.doczip

import android.app.Activity
import android.content.Context
import com.bridaro.mobilemaster.device.AudioInfo
import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import kotlin.jvm.internal.Ref
import unnamed.LottieDialog

/**
 * mContext must be an Activity at run time, because run casts it before either show call and would
 * throw ClassCastException otherwise.
 */
class ZipOperationDialogTask(
    val mContext: Context,
    val uriList: List<AudioInfo>,
    val invoke: () -> Unit,
    val dialog: Ref.ObjectRef<LottieDialog>,
    val zipViewModel: ZipViewModel,
    val index: Int,
    val type: Int
) : Runnable {
    override fun run() {
        // Only type 0 builds OperationDialogTask; every other value, negative ones included,
        // builds OperationDialogTaskAlt.
        if (type == 0) {
            InterstitialAdManager.show(
                RamAndAds.interstitialAdManager(),
                mContext as Activity,
                OperationDialogTask(
                    mContext,
                    uriList,
                    invoke,
                    dialog,
                    zipViewModel,
                    index
                )
            )
        } else {
            InterstitialAdManager.show(
                RamAndAds.interstitialAdManager(),
                mContext as Activity,
                OperationDialogTaskAlt(
                    mContext,
                    uriList,
                    invoke,
                    dialog,
                    zipViewModel,
                    index
                )
            )
        }
    }
}
