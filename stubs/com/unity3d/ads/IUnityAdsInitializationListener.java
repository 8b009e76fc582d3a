// Stand-in for Unity Ads: the initialisation callback.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
