// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.adview;

import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.network.i;
import com.applovin.sdk.AppLovinPostbackListener;

public class d {
    public static void oo0Xoo0Xo0XoOO(i request, AppLovinPostbackListener listener, n sdk) {
    }
}
