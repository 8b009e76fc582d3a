/*
 * Runnable posted from the splash screen that does one of two jobs, chosen by taskType. Types 0, 1
 * and 2 draw a laid-out progress ring into a new bitmap, store it in AppSM.cache under a key for
 * that type, and then call the supplied callback. Any other type marks the activity as having
 * shown an ad and shows the interstitial. When the interstitial finishes, startMainActivity runs
 * with the activity's own showAdCache, direction and outNotifyIn.
 */
package com.bridaro.mobilemaster;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager;
import com.bridaro.mobilemaster.view.CircleRingProgressView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Splash work item: {@code taskType} 0..2 renders a progress ring into a cached bitmap,
 * any other value continues with the interstitial step.
 */
public final class SplashCaptureTask implements Runnable {
    public final int taskType;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, so one field can
     * hold either a ring view or the splash activity.
     */
    public final KeyEvent.Callback target;
    public final Object argument;

    public SplashCaptureTask(KeyEvent.Callback target, Object argument, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object argument = this.argument;
        KeyEvent.Callback target = this.target;
        // Types 0..2 need a CircleRingProgressView target and a Function0<Unit> argument. Any other
        // type needs a SplashActivity target and a Context that is an Activity.
        switch (i) {
            case 0:
                CircleRingProgressView ringViewRam = (CircleRingProgressView) target;
                Function0<Unit> voidFunction = (Function0<Unit>) argument;
                int requestCode = SplashActivity.requestCode;
                // A null view or callback throws here, before any drawing starts.
                Intrinsics.checkNotNullParameter(ringViewRam, "$ringViewRam");
                Intrinsics.checkNotNullParameter(voidFunction, "$function");
                // A view not yet laid out reports width or height 0. Bitmap.createBitmap rejects a
                // zero size, so the task returns without caching or calling back. For example, a
                // 0x240 view does nothing.
                if (ringViewRam.getWidth() > 0 && ringViewRam.getHeight() > 0) {
                    // ARGB_8888 uses four bytes per pixel, so a 300x300 ring takes 360,000 bytes.
                    Bitmap createBitmap = Bitmap.createBitmap(ringViewRam.getWidth(), ringViewRam.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    ringViewRam.draw(new Canvas(createBitmap));
                    // The bitmap is stored before the callback runs, so the callback can read
                    // KEY_MM_RAM_PROGRESS_BITMAP from the cache.
                    AppSM.cache.put("KEY_MM_RAM_PROGRESS_BITMAP", createBitmap);
                    voidFunction.invoke();
                    return;
                }
                return;
            case 1:
                CircleRingProgressView ringViewBattery = (CircleRingProgressView) target;
                Function0<Unit> voidFunction2 = (Function0<Unit>) argument;
                int requestCode2 = SplashActivity.requestCode;
                Intrinsics.checkNotNullParameter(ringViewBattery, "$ringViewBattery");
                Intrinsics.checkNotNullParameter(voidFunction2, "$function");
                if (ringViewBattery.getWidth() > 0 && ringViewBattery.getHeight() > 0) {
                    Bitmap createBitmap2 = Bitmap.createBitmap(ringViewBattery.getWidth(), ringViewBattery.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                    ringViewBattery.draw(new Canvas(createBitmap2));
                    // Same steps as type 0, but for the battery ring, stored under
                    // KEY_BATTERY_PROGRESS_BITMAP before the callback.
                    AppSM.cache.put("KEY_BATTERY_PROGRESS_BITMAP", createBitmap2);
                    voidFunction2.invoke();
                    return;
                }
                return;
            case 2:
                CircleRingProgressView ringViewStorage = (CircleRingProgressView) target;
                Function0<Unit> voidFunction3 = (Function0<Unit>) argument;
                int requestCode3 = SplashActivity.requestCode;
                Intrinsics.checkNotNullParameter(ringViewStorage, "$ringViewStorage");
                Intrinsics.checkNotNullParameter(voidFunction3, "$function");
                if (ringViewStorage.getWidth() > 0 && ringViewStorage.getHeight() > 0) {
                    Bitmap createBitmap3 = Bitmap.createBitmap(ringViewStorage.getWidth(), ringViewStorage.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap3, "createBitmap(...)");
                    ringViewStorage.draw(new Canvas(createBitmap3));
                    // Same steps again for the storage ring, stored under
                    // KEY_STORAGE_PROGRESS_BITMAP.
                    AppSM.cache.put("KEY_STORAGE_PROGRESS_BITMAP", createBitmap3);
                    voidFunction3.invoke();
                    return;
                }
                return;
            default:
                // Any type above 2 lands here. A target that is not a SplashActivity fails this
                // cast with ClassCastException.
                SplashActivity activity = (SplashActivity) target;
                Context mContext = (Context) argument;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(mContext, "$mContext");
                // adShown is set before showAd is called, so it is already true while the
                // interstitial is on screen.
                activity.adShown = true;
                MaxInterstitialAd interstitialAd = InterstitialAdManager.Companion.getInterstitialAd();
                // mContext is cast to Activity, so a Context that is not an Activity throws here.
                com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager().showAd((Activity) mContext, 12000L, () -> {
                    // After the interstitial (or its timeout) the splash goes on to main as the
                    // end of the progress would.
                    SplashActivityKt.startMainActivity(activity, activity.showAdCache, activity.direction, activity.outNotifyIn);
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
