// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class i {
    public static void oo0Xoo0Xo0XoOO(i owner, e flow, Activity activity) {
    }
}
