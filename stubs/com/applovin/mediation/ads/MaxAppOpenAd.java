// Stand-in for AppLovin MAX: an app-open ad; loads and shows through MaxFullscreenAdImpl, reaching no network.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Load and show fetch nothing here, since MaxFullscreenAdImpl in this stub completes them itself.
 */
public class MaxAppOpenAd {
    private final MaxFullscreenAdImpl impl;

    public MaxAppOpenAd(String adUnitId, Context context) {
        impl = new MaxFullscreenAdImpl(adUnitId, false);
    }

    public void setListener(MaxAdListener listener) {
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
    }
}
