/*
 * Runs one of the splash screen's follow-up actions on the stored SplashActivity, chosen by the
 * type code given at construction. Type 0 handles notifications. On Android 13 and up it may ask
 * for permission, keeping an attempt count and a time in DSCUtils storage. Otherwise, once
 * notifications are on, it logs an event a single time and fetches the FCM token. Type 1 shows an
 * interstitial ad and moves on to the main activity from the ad callback, and every other type
 * logs and calls showAdBackToHome.
 */
package com.bridaro.mobilemaster;

import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager;
import com.bridaro.mobilemaster.utils.DSCUtils;
import com.bridaro.mobilemaster.utils.LogUtil;
import com.bridaro.mobilemaster.utils.NotifyUtil;

import kotlinx.coroutines.EventReporter;

import kotlin.Unit;


public final class SplashRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    @Override
    public final void run() {
        int type = this.type;
        SplashActivity splashActivity = this.activity;
        switch (type) {
            case 0:
                        // API 33 is where notification permission became a runtime request, so
                        // older devices skip straight to the enabled check below.
                        if (Build.VERSION.SDK_INT >= 33) {
                            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(splashActivity);
                            boolean notificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
                            String requestLastNotificationTimeKey = DSCUtils.requestLastNotificationTimeKey;
                            long lastTime = DSCUtils.getLong(0L, requestLastNotificationTimeKey);
                            String requestLastNotificationCountKey = DSCUtils.requestLastNotificationCountKey;
                            long lastCount = DSCUtils.getLong(0L, requestLastNotificationCountKey);
                            // 43200000 ms = 12 hours between prompts
                            if (!notificationsEnabled && System.currentTimeMillis() - lastTime > 43200000L && lastCount <= 5L) {
                                // Reached when notifications are off, more than 12 hours have
                                // passed and the stored count is at most 5. Count and time are
                                // saved before anything else, so counts 0 to 5 allow six such
                                // passes, and a stored 5 becomes 6, which fails the test
                                // afterwards.
                                Object param = (Object)(lastCount + 1L);
                                String key = requestLastNotificationCountKey;
                                DSCUtils.saveValue(param, key);
                                Object value = (Object)System.currentTimeMillis();
                                String key2 = requestLastNotificationTimeKey;
                                DSCUtils.saveValue(value, key2);
                                // Only a stored count of 0 opens the request; a stored 2, for
                                // example, just saves 3 and the current time and returns.
                                if (lastCount < 1) {
                                    DSCUtils.saveValue(System.currentTimeMillis() / 1000L, "lastShown");
                                    splashActivity.canGotoMain.setValue(Boolean.FALSE);
                                    NotifyUtil.requestNotificationPermission(splashActivity, true, () -> {
                                        // Dismissing the prompt releases the splash again.
                                        splashActivity.canGotoMain.setValue(Boolean.TRUE);
                                        return Unit.INSTANCE;
                                    });
                                }
                                // Every qualifying pass returns here, whether or not a prompt was
                                // shown, so it never reaches the token branch.
                                return;
                            }
                        }
                        NotificationManagerCompat obj2 = NotificationManagerCompat.from(AppSM.instance);
                        boolean notifyEnabled = obj2.areNotificationsEnabled();
                        String cacheKey = "isPushPmsLogNotify";
                        boolean defValue = false;
                        // isPushPmsLogNotify limits this to once: the first run that sees
                        // notifications enabled logs the event, saves the flag and fetches the
                        // token, and later runs skip all three.
                        if (!DSCUtils.getBoolean(cacheKey, defValue) && notifyEnabled) {
                            EventReporter.logEvent("pms_get_notify");
                            DSCUtils.saveValue(true, "isPushPmsLogNotify");
                            AppSM.instance.fetchFcmToken();
                        }
                        return;
            case 1:
                        MaxInterstitialAd interstitialAd = InterstitialAdManager.Companion.getInterstitialAd();
                        // showAd receives the activity, 7000L and a callback, and the main
                        // activity starts only when that callback runs.
                        com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager()
                                .showAd(splashActivity, 7000L, () -> {
                                    // Notification launches with outNotifyIn 3 go on to main
                                    // here; state 0 keeps startMainActivity from returning early.
                                    SplashActivityKt.startMainActivity(splashActivity, splashActivity.showAdCache, splashActivity.direction, 0);
                                    return Unit.INSTANCE;
                                });
                        return;
            case 2:
                        Boolean debug = LogUtil.loggingEnabled;
                        LogUtil.logDebugTagged("ON_RESUME", "postDelayed ON_RESUME: " + splashActivity.showAdCache);
                        splashActivity.showAdBackToHome(splashActivity, splashActivity.canGotoMain, splashActivity.showAdCache);
                        return;
            // Any type besides 0, 1 and 2 repeats the type 2 steps.
            default:
                        Boolean debug2 = LogUtil.loggingEnabled;
                        LogUtil.logDebugTagged("ON_RESUME", "postDelayed ON_RESUME: " + splashActivity.showAdCache);
                        splashActivity.showAdBackToHome(splashActivity, splashActivity.canGotoMain, splashActivity.showAdCache);
                        return;
        }
    }

    public SplashRunnable(SplashActivity splashActivity, int i) {
        this.type = i;
        this.activity = splashActivity;
    }
}
