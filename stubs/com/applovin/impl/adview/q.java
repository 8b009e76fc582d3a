// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.adview;

import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.sdk.AppLovinAd;

public class q {
    public static void oo0Xoo0XoO0Xo0Xo(q owner, AppLovinAd ad) {
    }

    public static void oo0Xoo0XoO0Xoo(q owner, Context context) {
    }

    public static void oo0Xoo0Xo0XoOO(q owner, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup group) {
    }
}
