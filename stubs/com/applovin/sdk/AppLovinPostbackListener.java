// Stand-in for AppLovin SDK: the postback listener type (no postback is sent here)
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
