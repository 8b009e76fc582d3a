/*
 * Runs one of two actions on a stored activity, picked by an int kind fixed at construction. Kind
 * 0 treats the activity as a PhotoImageViewActivity and shows an interstitial through
 * InterstitialAdManager, passing a DeleteDialogConfirmAction built on that activity. Any other
 * kind treats it as an AudioActivity and opens FinishPageActivity. The activity's real class must
 * match the kind, or the cast in run throws ClassCastException.
 */
package com.bridaro.mobilemaster.device;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityActionRunnable implements Runnable {
    // 0: show the interstitial from the photo viewer, otherwise open the finish page from the audio screen
    public final int kind;

    public final ComponentActivity activity;

    public ActivityActionRunnable(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (i) {
            case 0:
                // Throws ClassCastException if kind 0 was paired with an activity that is not a
                // PhotoImageViewActivity.
                PhotoImageViewActivity photoImageViewActivity = (PhotoImageViewActivity) componentActivity;
                Intrinsics.checkNotNullParameter(photoImageViewActivity, "this$0");
                MaxInterstitialAd interstitialAd = InterstitialAdManager.Companion.getInterstitialAd();
                // The DeleteDialogConfirmAction is the third argument to show, built on the same
                // activity.
                InterstitialAdManager.Companion.show(com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager(), photoImageViewActivity, new DeleteDialogConfirmAction(photoImageViewActivity));
                return;
            default:
                AudioActivity audioActivity = (AudioActivity) componentActivity;
                int i2 = AudioActivity.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(audioActivity, "this$0");
                // An explicit Intent is used, so the audio activity stays on the back stack under
                // FinishPageActivity.
                audioActivity.startActivity(new Intent(audioActivity, FinishPageActivity.class));
                return;
        }
    }
}
