// Stand-in for AppLovin SDK: the activity type an ad would be shown in (the app checks the current activity against it; nothing starts it here).
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void oo0Xoo0Xo0XoOO(AppLovinFullscreenActivity activity) {
    }
}
