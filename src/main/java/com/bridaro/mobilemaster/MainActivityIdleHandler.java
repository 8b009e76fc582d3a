/*
 * Waits for the message queue to go idle. It then posts a BatteryCheckRunnable for the activity on
 * the main looper, delayed by 1000 milliseconds.
 */
package com.bridaro.mobilemaster;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityIdleHandler implements MessageQueue.IdleHandler {
    public final MainActivity activity;

    public MainActivityIdleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new Handler(Looper.getMainLooper()).postDelayed(new BatteryCheckRunnable(activity, 0), 1000L);
        // Returning false removes this handler from the queue, so the battery check is scheduled
        // once per registration.
        return false;
    }
}
