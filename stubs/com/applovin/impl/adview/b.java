// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class b {
    public static void oo0Xoo0Xo(b owner, AppLovinAd ad) {
    }

    public static void oo0Xoo0XoOOO(b owner, WebView webView) {
    }

    public static void oo0Xoo0Xo0Xoo0Xo(b owner, MotionEvent event) {
    }
}
