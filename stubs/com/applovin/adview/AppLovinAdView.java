// Stand-in for AppLovin SDK: the direct-SDK ad view type the app passes on (it shows nothing)
package com.applovin.adview;

public class AppLovinAdView {
}
