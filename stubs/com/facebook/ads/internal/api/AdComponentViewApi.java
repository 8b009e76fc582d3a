// Stand-in for Facebook Audience Network: the view-side API of an ad component.
package com.facebook.ads.internal.api;

public interface AdComponentViewApi {
}
