// Stand-in for AppLovin MAX: the load/show cycle shared by the app-open, interstitial and rewarded ads; it reaches no network, a load completes and a show ends (displayed, rewarded for a rewarded ad, then hidden), each callback posted on the main looper.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * This stub reaches no network: a load completes without fail on a later main-looper turn, and a
 * show of a loaded ad posts displayed, then the reward steps for a rewarded ad, then hidden, with
 * nothing on screen. MAX instead fetches an ad that can fail to load, and hides it only when the
 * user closes it. The stored revenue listener is never called here.
 */
public class MaxFullscreenAdImpl {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final boolean rewarded;
    private final MaxAd ad = () -> 0.0;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;
    private boolean loading;

    public MaxFullscreenAdImpl(String adUnitId, boolean rewarded) {
        this.adUnitId = adUnitId;
        this.rewarded = rewarded;
    }

    public static void showAd(MaxFullscreenAdImpl impl, String placement, String customData, Activity activity) {
        impl.showAd();
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        if (loading || ready) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            if (!loading) {
                return;
            }
            loading = false;
            ready = true;
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        if (!ready) {
            mainHandler.post(() -> {
                MaxAdListener l = listener;
                if (l != null) {
                    l.onAdDisplayFailed(ad, new MaxErrorImpl(-24, "Ad not ready: " + adUnitId));
                }
            });
            return;
        }
        ready = false;
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdDisplayed(ad);
            }
        });
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (rewarded && l instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener r = (MaxRewardedAdListener) l;
                r.onRewardedVideoStarted(ad);
                r.onRewardedVideoCompleted(ad);
                r.onUserRewarded(ad, new MaxReward() {
                });
            }
        });
        mainHandler.post(() -> {
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        loading = false;
        ready = false;
        listener = null;
        revenueListener = null;
    }
}
