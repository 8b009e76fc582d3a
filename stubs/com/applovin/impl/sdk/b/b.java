// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.sdk.b;

import com.applovin.impl.sdk.ad.e;

public class b {
    public static void oo0Xoo0XoO0Xo0Xo(b owner, e ad, Runnable then) {
    }
}
