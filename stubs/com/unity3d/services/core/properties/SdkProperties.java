// Stand-in for Unity Ads: the SDK's properties holder; an initialisation failure is handed to the listener only by the real SDK, so nothing happens here.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SdkProperties {
    public static void oo0Xoo0Xo0XoOO(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
    }
}
