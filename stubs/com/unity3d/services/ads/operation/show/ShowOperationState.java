// Stand-in for Unity Ads: a show operation's state; no show runs through it here.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void oo0Xoo0Xo0XoOO(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }

    public static void oo0Xoo0Xo0Xoo0Xo(ShowOperationState state, String placementId) {
    }

    public static void oo0Xoo0Xo0Xooo(ShowOperationState state) {
    }
}
