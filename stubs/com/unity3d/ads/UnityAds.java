// Stand-in for Unity Ads: the result and error types its callbacks hand on (no ad is loaded or shown through it here).
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsShowCompletionState {
    }

    public enum UnityAdsLoadError {
    }

    public enum UnityAdsInitializationError {
    }
}
