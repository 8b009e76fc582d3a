// Stand-in for Unity Ads: the bidding signals type the app passes on.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
}
