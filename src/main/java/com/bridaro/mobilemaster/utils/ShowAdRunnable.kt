/*
 * Runs a deletion of a list of Uri behind an interstitial ad: run hands the delete call to
 * InterstitialAdManager.show as its callback, and mode picks which delete routine that callback
 * uses.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.device.FileActions.deleteFiles
import com.bridaro.mobilemaster.device.doczip.deleteDoc
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager

// Mode 0 shows the ad before deleting files; any other mode before deleting a document
class ShowAdRunnable(val context: Context, val dialog: Any, val mode: Int) : Runnable {

    /**
     * context must be an Activity and dialog must hold a List of Uri, because run casts both
     * before use; each delete gets an empty completion block.
     */
    override fun run() {
        when (mode) {
            0 -> InterstitialAdManager.show(com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager(), context as Activity) { deleteFiles(context, dialog as List<Uri>) {} }
            else -> InterstitialAdManager.show(com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager(), context as Activity) { deleteDoc(context, dialog as List<Uri>) {} }
        }
    }
}
