/*
 * Runs one of three deferred steps chosen by kind, with payload cast to the type that step needs.
 * Kind 0 dismisses a LottieDialog held in a Ref.ObjectRef. Kind 1 shows an interstitial ad that is
 * handed a StartOKFinishRunnable with the same ref. Any other kind starts payload as an Intent. A
 * payload of the wrong type for its kind throws ClassCastException.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.content.Intent

import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager

import kotlin.jvm.internal.Ref

import unnamed.LottieDialog

class DeferredActionRunnable(
    val payload: Any?,
    val kind: Int,
    val activity: Activity
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Dismiss the Lottie dialog if it is still showing and the host is alive.
                val dialogRef = payload as Ref.ObjectRef<*>
                val isFinishing = activity.isFinishing
                // A dialog whose activity is finishing or destroyed is left alone.
                if (!isFinishing && !activity.isDestroyed) {
                    val dialog = dialogRef.element as LottieDialog?
                    if (dialog != null && dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            1 -> {
                val dialog = payload as Ref.ObjectRef<LottieDialog>
                InterstitialAdManager.show(RamAndAds.interstitialAdManager(),
                    activity,
                    StartOKFinishRunnable(activity, dialog)
                )
            }
            else -> {
                val pathIntent = payload as Intent
                activity.startActivity(pathIntent)
            }
        }
    }
}
