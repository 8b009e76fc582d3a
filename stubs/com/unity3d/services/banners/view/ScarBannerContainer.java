// Stand-in for Unity Ads: the banner container type the app passes on (it shows nothing).
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void oo0Xoo0Xo0XoOO(ScarBannerContainer container) {
    }
}
