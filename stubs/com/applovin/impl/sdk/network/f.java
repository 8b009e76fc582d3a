// Stand-in for AppLovin SDK internals: a shrunk internal postback class; with no network no postback is sent
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class f {
    public static void oo0Xoo0Xo0XoOO(f owner, h request, AppLovinPostbackListener listener) {
    }
}
