// Stand-in for AppLovin SDK internals: the ad service; with no network it serves no ad
package com.applovin.impl.sdk;

import com.applovin.impl.adview.activity.b.a;

public class AppLovinAdServiceImpl {
    public static void oo0Xoo0Xo0XoOO(AppLovinAdServiceImpl owner, a presenter) {
    }
}
