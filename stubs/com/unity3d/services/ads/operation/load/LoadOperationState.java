// Stand-in for Unity Ads: a load operation's state; no load runs through it here.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void oo0Xoo0Xo0Xoo0Xo(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
