/*
 * Broadcast receiver whose onReceive body is empty, so every broadcast delivered to it is accepted
 * and does nothing.
 */
package com.bridaro.mobilemaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadcastReceiverBoot extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
    }
}
