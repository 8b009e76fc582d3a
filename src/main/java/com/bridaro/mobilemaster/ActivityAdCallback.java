/*
 * Turns an ad-shown event into the move to the main screen. The activity, full-screen flag and two
 * codes are fixed at construction. onAdShown passes them unchanged to
 * SplashActivityKt.startMainActivity, and dismissal does nothing.
 */
package com.bridaro.mobilemaster;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.ads.callbacks.AdCallback;

/**
 * Forwards the first ad callback to {@link SplashActivityKt#startMainActivity}.
 */
public final class ActivityAdCallback implements AdCallback {
    public final Activity activity;
    public final boolean fullScreen;
    public final int primaryCode;
    public final int secondaryCode;

    public ActivityAdCallback(Activity mActivity, boolean fullScreen,
                              int primaryCode, int secondaryCode) {
        // A null activity fails at construction with an exception, rather than later when the ad
        // is shown.
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.fullScreen = fullScreen;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
    }

    @Override
    public final void onAdShown() {
        int primaryCode = this.primaryCode;
        int secondaryCode = this.secondaryCode;
        SplashActivityKt.startMainActivity(activity, fullScreen, primaryCode, secondaryCode);
    }

    @Override
    public final void onAdDismissed() {
    }
}
