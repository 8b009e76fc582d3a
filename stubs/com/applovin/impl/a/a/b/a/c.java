// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.a.a.b.a;

import android.view.View;

public class c {
    public static void onAdDestinationButtonClick(c owner, View view) {
    }
}
