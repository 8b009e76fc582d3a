// Stand-in for com.android.unitmdf's native player: Init is called by the splash; no native library ships, so it loads nothing.
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {
    private UnityPlayerNative() {}

    public static void Init(Activity activity) {
    }
}
