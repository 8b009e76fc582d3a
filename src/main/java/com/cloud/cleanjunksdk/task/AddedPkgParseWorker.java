/*
 * WorkManager worker that makes sure the worker notification channel exists, posts a notification
 * with id 101 on the clean_id channel, then reports success. The whole job is done synchronously
 * inside doWork, which WorkManager calls on a background thread.
 */
package com.cloud.cleanjunksdk.task;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import notifychannel.NotifyChannelHelper;

public class AddedPkgParseWorker extends Worker {
    public AddedPkgParseWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.Worker
    public final ListenableWorker.Result doWork() {
        Context applicationContext = getApplicationContext();
        NotificationChannel channel = NotifyChannelHelper.workerChannel();
        NotifyChannelHelper.prepareChannel(channel);
        applicationContext.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        // Posting with id 101 replaces any untagged notification this app is already showing under
        // that id.
        NotificationManagerCompat.from(applicationContext).notify(101, new NotificationCompat.Builder(applicationContext, "clean_id").setSmallIcon(android.R.drawable.stat_notify_sync).setPriority(0).build());
        return ListenableWorker.Result.success();
    }
}
