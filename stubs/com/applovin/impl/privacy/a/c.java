// Stand-in for AppLovin SDK internals: a shrunk internal consent-flow class with its completion listener; no consent flow runs here
package com.applovin.impl.privacy.a;

import android.app.Activity;

public class c {
    public static void oo0Xoo0Xo(c owner, Activity activity, c.a listener) {
    }

    public static void oo0Xoo0Xo0Xooo(c owner, c.a listener, com.applovin.impl.privacy.a.a result) {
    }

    public static void oo0Xoo0XoO0Xoo(c owner, Activity activity) {
    }

    public interface a {
        void onFlowCompleted(com.applovin.impl.privacy.a.a result);
    }
}
