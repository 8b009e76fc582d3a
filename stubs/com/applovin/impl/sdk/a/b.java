// Stand-in for AppLovin SDK internals: a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.impl.sdk.a;

import android.view.View;
import android.webkit.WebView;
import java.util.List;

public class b {
    public static void oo0Xoo0Xoo(b owner, View view, List<Object> obstructions) {
    }

    public static void oo0Xoo0Xo0XoOO(b owner, String value, Runnable then) {
    }

    public static void oo0Xoo0Xo0Xoo0Xo(b owner, WebView webView) {
    }

    public static void oo0Xoo0XoO0Xoo(b owner, String value) {
    }
}
