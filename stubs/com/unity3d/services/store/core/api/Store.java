// Stand-in for Unity Ads: its store bridge; with no store connection it reports nothing.
package com.unity3d.services.store.core.api;

public class Store {
    public static void oo0Xoo0Xo0XoOO(Integer operationId, String value) {
    }
}
