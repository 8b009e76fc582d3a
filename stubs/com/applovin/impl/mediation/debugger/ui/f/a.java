// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.mediation.debugger.ui.f;

import com.applovin.impl.mediation.debugger.ui.d.c;
import com.applovin.impl.sdk.n;

public class a {
    public static void oo0Xoo0Xo0XoOO(a owner, n sdk, com.applovin.impl.mediation.debugger.ui.d.a section, c row) {
    }
}
