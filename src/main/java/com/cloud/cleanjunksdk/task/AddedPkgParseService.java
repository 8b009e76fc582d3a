/*
 * IntentService that, for each queued intent, puts itself in the foreground with a
 * minimum-priority ongoing notification and then runs a ViewTrackingTask on its worker thread.
 */
package com.cloud.cleanjunksdk.task;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.HashMap;

import notifychannel.NotifyChannelHelper;

import app.viewability.ViewTrackingTask;

public class AddedPkgParseService extends IntentService {
    static {
        new HashMap();
    }

    public AddedPkgParseService() {
        super("IntentService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        String channelId;
        // Notification channels exist only from API 26, so older releases build the notification
        // with an empty channel id, which the compat builder ignores there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotifyChannelHelper.serviceChannel();
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(channel);
            channelId = "clean_id";
        } else {
            channelId = "";
        }
        // Priority -2 is the minimum notification priority; id 101 is also the id the worker posts
        // under.
        startForeground(101, new NotificationCompat.Builder(this, channelId).setOngoing(true).setPriority(-2).setCategory("service").build());
        intent.getStringExtra("package_name");
        intent.getStringExtra("app_name");
        // The work runs on the service's worker thread, so this method returns once it has finished.
        new ViewTrackingTask(0).run();
    }
}
