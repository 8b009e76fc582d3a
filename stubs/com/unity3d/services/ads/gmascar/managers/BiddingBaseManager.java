// Stand-in for Unity Ads: the bidding manager; with no network it collects and sends nothing.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public class BiddingBaseManager {
    public static void oo0Xoo0Xo0XoOO(BiddingBaseManager manager) {
    }

    public static void oo0Xoo0Xo0Xoo0Xo(BiddingBaseManager manager, String token) {
    }

    public static void oo0Xoo0Xo0Xooo(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
