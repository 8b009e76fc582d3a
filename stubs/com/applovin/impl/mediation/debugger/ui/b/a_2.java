// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.mediation.debugger.ui.b;

import android.content.Context;

public class a_2 {
    public static void oo0Xoo0Xo0XoOO(a_2 owner, Context context) {
    }
}
