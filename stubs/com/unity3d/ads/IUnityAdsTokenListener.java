// Stand-in for Unity Ads: the bidding-token listener type the app passes on.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
