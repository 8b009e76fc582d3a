// Stand-in for Unity Ads: the SDK entry; it hands out no token (nothing is fetched).
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void oo0Xoo0Xo0XoOO(IUnityAdsTokenListener listener) {
    }
}
