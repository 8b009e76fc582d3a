// Stand-in for Pangle (bytedance openadsdk) internals: the two notification-channel steps the push code calls; the SDK has nothing to set on the channel here.
package com.bytedance.sdk.openadsdk.core.settings;

import android.app.NotificationChannel;

public class NotificationChannelHooks {
    public static void onGroupCreated() {
    }

    public static void onChannelPrepared(NotificationChannel channel) {
    }
}
