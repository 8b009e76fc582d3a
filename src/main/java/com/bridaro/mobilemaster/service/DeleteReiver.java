/*
 * Reacts to a broadcast whose action is NOTIFICATION_DELETED_ACTION by passing the intent's
 * direction extra to PushNotifier.cancelNotification.
 */
package com.bridaro.mobilemaster.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import push.notify.PushNotifier;
import push.notify.PushState;

@StabilityInferred(parameters = 0)
public final class DeleteReiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or context skips all work. A missing direction extra is read as 0.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "NOTIFICATION_DELETED_ACTION")
                && context != null) {
            int direction = intent.getIntExtra("direction", 0);
            int currentState = PushState.currentState;
            PushNotifier.cancelNotification(context, direction);
        }
    }
}
