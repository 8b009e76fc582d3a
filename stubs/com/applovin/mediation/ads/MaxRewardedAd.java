// Stand-in for AppLovin MAX: a rewarded ad, one per ad unit; loads and shows through MaxFullscreenAdImpl (a show rewards then closes), reaching no network.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * As in MAX, one instance is kept per ad unit. In this stub, showing a loaded ad rewards the
 * listener with nothing watched, unlike MAX.
 */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final MaxFullscreenAdImpl impl;

    private MaxRewardedAd(String adUnitId) {
        impl = new MaxFullscreenAdImpl(adUnitId, true);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        impl.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        impl.setRevenueListener(listener);
    }

    public void loadAd() {
        impl.loadAd();
    }

    public boolean isReady() {
        return impl.isReady();
    }

    public void showAd() {
        impl.showAd();
    }

    public void destroy() {
        impl.destroy();
        synchronized (MaxRewardedAd.class) {
            INSTANCES.values().remove(this);
        }
    }
}
