// Stand-in for Facebook Audience Network: an ad's load configuration types (no ad is loaded here).
package com.facebook.ads;

public interface Ad {
    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
    }
}
