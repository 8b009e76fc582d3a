// Stand-in for Unity Ads: its bridge web view type; no script is run (nothing is loaded).
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void oo0Xoo0Xo0XoOO(WebView webView, String script, ValueCallback<Object> callback) {
    }
}
