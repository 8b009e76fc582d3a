// Stand-in for Facebook Audience Network: the loader that makes the SDK's view APIs.
package com.facebook.ads.internal.api;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
