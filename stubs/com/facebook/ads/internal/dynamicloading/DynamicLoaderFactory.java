// Stand-in for Facebook Audience Network: makes the loader of the SDK's view APIs; the media view API it makes shows nothing (no ad content, no network).
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.DynamicLoader;

public class DynamicLoaderFactory {
    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, mediaView) -> {
        };
    }
}
