// Stand-in for AppLovin SDK: the display error codes of an ad view (none arises here).
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
