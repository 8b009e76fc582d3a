// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.mediation.d;

import com.applovin.impl.mediation.MaxErrorImpl;

public class e {
    public static void oo0Xoo0Xo0Xoo0Xo(e owner, MaxErrorImpl error) {
    }
}
