// Stand-in for AppLovin SDK: the full-screen ad view observer type the app passes on
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
