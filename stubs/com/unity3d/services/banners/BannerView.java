// Stand-in for Unity Ads: the banner view type the app passes on (it shows nothing).
package com.unity3d.services.banners;

public class BannerView {
    public static void oo0Xoo0Xo0XoOO(BannerView view) {
    }
}
