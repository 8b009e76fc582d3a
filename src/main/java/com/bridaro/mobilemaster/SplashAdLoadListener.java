/*
 * Logs a failed ad load for the splash screen under the "onCreate" tag, with the activity's
 * showAdCache and the error's message and code.
 */
package com.bridaro.mobilemaster;

import com.applovin.mediation.MaxError;
import com.bridaro.mobilemaster.utils.LogUtil;

public final class SplashAdLoadListener {
    public final SplashActivity activity;

    public SplashAdLoadListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onAdFailedToLoad(MaxError e) {
        // A null error gets an extra log line. The line below still runs and prints "null" for
        // both message and code.
        if (e == null) {
            LogUtil.logDebugTagged("onCreate", "onAdFailedToLoad: loadAdError==null");
        }
        Boolean bool = LogUtil.loggingEnabled;
        // showAdCache, the message and the code are joined with no separator between them.
        LogUtil.logDebugTagged("onCreate", "onAdFailedToLoad: " + this.activity.showAdCache + (e != null ? e.getMessage() : null) + String.valueOf(e != null ? Integer.valueOf(e.getCode()) : null));
    }
}
