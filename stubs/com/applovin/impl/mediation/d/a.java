// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.mediation.d;

public class a {
    public static void oo0Xoo0Xo0XoOO(a owner, com.applovin.impl.mediation.b.f adapter) {
    }
}
