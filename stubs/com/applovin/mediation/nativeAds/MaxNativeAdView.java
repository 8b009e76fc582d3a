// Stand-in for AppLovin MAX: the view a native ad is shown in; it stays empty, as no ad content is fetched.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }

    public static void hideAdButton(MaxNativeAd ad, View view) {
    }

    public static void oo0Xoo0Xo0Xoo0Xo(MaxNativeAdView adView) {
    }
}
