package com.bridaro.mobilemaster;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import kotlin.collections.ooOo0Xoo_2;

public final class MainActivityIdleHandler implements MessageQueue.IdleHandler {
    public final MainActivity activity;

    public MainActivityIdleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        MainActivity activity = this.activity;
        ooOo0Xoo_2.oo0Xoo0Xoo(activity, "this$0");
        new Handler(Looper.getMainLooper()).postDelayed(new BatteryCheckRunnable(activity, 0), 1000L);
        // Returning false removes this handler, so it runs only once.
        return false;
    }
}
