// Stand-in for Facebook Audience Network: the media view's API; it shows no media here.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
