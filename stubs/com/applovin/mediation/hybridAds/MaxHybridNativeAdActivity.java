// Stand-in for AppLovin SDK: the activity type an ad would be shown in (the app checks the current activity against it; nothing starts it here).
package com.applovin.mediation.hybridAds;

import android.app.Activity;

public class MaxHybridNativeAdActivity extends Activity {
}
