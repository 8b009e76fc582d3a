// Stand-in for Facebook Audience Network: a full-screen ad's show configuration type (no ad is shown here).
package com.facebook.ads;

public interface FullScreenAd {
    interface ShowAdConfig {
    }
}
