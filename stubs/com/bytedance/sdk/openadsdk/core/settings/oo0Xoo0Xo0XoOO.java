// Stand-in for Pangle (bytedance openadsdk) internals: the two notification-channel steps the push code calls; the SDK has nothing to set on the channel here.
package com.bytedance.sdk.openadsdk.core.settings;

import android.app.NotificationChannel;

public class oo0Xoo0Xo0XoOO {
    public static void oo0XooOO0Xo0Xo() {
    }

    public static void oo0Xoo0XoOoo(NotificationChannel channel) {
    }
}
