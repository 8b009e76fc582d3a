// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.a.a;

import android.view.View;

public class a_2 {
    public static void onFilterButtonClick(a_2 owner, View view) {
    }
}
