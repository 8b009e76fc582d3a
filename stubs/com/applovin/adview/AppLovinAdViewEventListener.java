// Stand-in for AppLovin SDK: the ad-view event listener type the app passes on
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
