/*
 * Routes a view click to one of three actions chosen by an integer kind: confirming or cancelling
 * a DeleteConfirmDialog, or showing an interstitial ad from a PhotoImageViewActivity. The target
 * object is cast according to kind, so the pair passed to the constructor must match. Kind 0 and
 * kind 1 both expect the dialog, and every other kind expects the activity.
 */
package com.bridaro.mobilemaster.device;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0: dialog confirm, kind 1: dialog cancel, otherwise the photo viewer's ad click
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DeleteConfirmDialog confirmDialog = (DeleteConfirmDialog) target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // Dismissing before invoking onConfirm closes the dialog first, so the callback
                // runs after the dialog is already gone.
                confirmDialog.dismiss();
                confirmDialog.onConfirm.invoke();
                return;
            }
            case 1: {
                Dialog dialog = (DeleteConfirmDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            // Any kind other than 0 or 1 lands here, so target must then be a
            // PhotoImageViewActivity or the cast throws ClassCastException.
            default: {
                PhotoImageViewActivity activity = (PhotoImageViewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MaxInterstitialAd interstitialAd = InterstitialAdManager.Companion.getInterstitialAd();
                com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager()
                        .showAd(activity, 4000L, new InitViewFinishAction(activity));
                return;
            }
        }
    }
}
