/*
 * Decides whether to post one notification now, then builds and shows it. sendNotifyPush applies
 * gates kept in DSCUtils storage: a per-day send count, a delay after install and a minimum
 * interval since the last post. It then picks the next NotifyTxtBean from the configured list in
 * round-robin order and hands it to postNotification. postNotification fills the title template
 * with live device figures, builds collapsed and expanded RemoteViews, creates a per-direction
 * channel on Android O and later, and posts with the direction as notification id.
 * cancelNotification removes a posted notification and clears the shared PushState handler queue.
 */
package push.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.SplashActivity
import com.bridaro.mobilemaster.modelbean.NotifyTxtBean
import com.bridaro.mobilemaster.service.DeleteReiver
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import java.util.Calendar
import config.AppConfig
import kotlinx.coroutines.EventReporter
import notifychannel.NotifyChannelHelper

/**
 * Holds no fields of its own; the state the entry points share lives in PushState and in DSCUtils
 * storage.
 */
object PushNotifier {

    /**
     * PushState.adConfig must already be set, since it is read with !! and a null throws
     * NullPointerException. mContext is not used; the notification is posted through
     * AppSM.instance.
     */
    fun sendNotifyPush(mContext: Context) {
        PushState.config = AppConfig.notifyConfig()
        PushState.showTime = PushState.adConfig?.showTime!!
        Log.d("TAGTR", "sendNotifyPushRecord:First ")

        // With nothing stored, both reads default to 0. A last-show time of 0 falls in 1970, so
        // the first call counts as a new day and resets the count.
        var todayTimes = DSCUtils.getInt(0, DSCUtils.sendNotifyTimeKey)
        val timeMillis = System.currentTimeMillis()
        var timeNw = DSCUtils.getLong(0, DSCUtils.lastShowNotifyTimeKey)

        val currentDay = Calendar.getInstance()
        val timeMillisDay = Calendar.getInstance()
        currentDay.timeInMillis = timeMillis
        timeMillisDay.timeInMillis = timeNw

        // 新的一天，重置计数
        if (currentDay[Calendar.YEAR] != timeMillisDay[Calendar.YEAR]
            || currentDay[Calendar.DAY_OF_YEAR] != timeMillisDay[Calendar.DAY_OF_YEAR]
        ) {
            // On a new day the limit check below is skipped, because it sits in the else-if
            // branch.
            todayTimes = 0
            DSCUtils.saveValue(todayTimes, DSCUtils.sendNotifyTimeKey)
        }
        // 达到每日最大次数
        else if (todayTimes > PushState.adConfig?.limitTime!! - 1) {
            EventReporter.logEvent("send_notify_over_times")
            return
        }

        // Install age is in milliseconds while first is in minutes: first = 30 means nothing is
        // posted until 1,800,000 ms after install.
        val installTime = System.currentTimeMillis() - DSCUtils.getInstallTime().toLong()
        var showTime: Boolean = installTime > PushState.adConfig?.first!! * 60 * 1000
        if (showTime) {
            // interval gets the same minute-to-millisecond scaling: interval 60 needs more than
            // 3,600,000 ms since the stored last-show time.
            val show = System.currentTimeMillis() - DSCUtils.getLong(
                0,
                DSCUtils.lastShowNotifyTimeKey
            ) > PushState.adConfig?.interval!! * 60 * 1000
            showTime = show
        }
        if (!showTime) return
        // The index is persisted under "notity_send_index", so the rotation carries over between
        // calls and restarts.
        PushState.notifyIndex = DSCUtils.getInt(0, "notity_send_index")

        // Wraps the round-robin index back to the start. An empty txtList sends nothing.
        if (PushState.config?.txtList?.isEmpty() == true) return
        // Example: with 4 entries and a stored index of 4, the index resets to 0, entry 0 is
        // picked and 1 is saved for the next call.
        if (PushState.notifyIndex >= PushState.config?.txtList?.size!!) {
            PushState.notifyIndex = 0
            DSCUtils.saveValue(0, "notity_send_index")
        }

        PushState.currentBean = PushState.config?.txtList?.get(PushState.notifyIndex)
        // The saved value is the index after the picked bean, not the picked one.
        PushState.notifyIndex++
        DSCUtils.saveValue(PushState.notifyIndex, "notity_send_index")

        val bean = PushState.currentBean

        EventReporter.logEvent("send_notify")

        if (bean != null) {
            // The event name comes from the label with spaces turned into underscores: direction
            // 6, " ram info", gives "noty_s__ram_info", and 8, "scan malware ", gives
            // "noty_s_scan_malware_".
            if (bean.direction >= 0) {
                val replace = getDirectionName(bean.direction).replace(" ", "_")
                EventReporter.logEvent("noty_s_$replace")
            }
        }
        // bean!! throws NullPointerException if the picked list entry is null.
        push.notify.PushNotifier.postNotification(
            AppSM.instance,
            bean!!,
        )
        // The count is reread from storage and incremented, so it also counts the post made on a
        // day that just reset it to 0.
        DSCUtils.saveValue(
            DSCUtils.getInt(
                0,
                DSCUtils.sendNotifyTimeKey
            ) + 1, DSCUtils.sendNotifyTimeKey
        )
        // Runs PushState.runnable on the shared handler 2 s after posting; cancelNotification
        // removes it again.
        PushState.handler.postDelayed(PushState.runnable, 2000)
        // This timestamp feeds both the new-day check and the interval gate on the next call.
        DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.lastShowNotifyTimeKey)
    }

    @JvmStatic
    fun cancelNotification(context: Context, notificationId: Int) {
        // Drops the runnable posted by sendNotifyPush, then removeCallbacksAndMessages(null)
        // clears every pending callback and message on that handler. notificationId matches the
        // direction that postNotification posts under.
        PushState.handler.removeCallbacks(PushState.runnable)
        PushState.handler.removeCallbacksAndMessages(null)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
    }


    /**
     * Labels feed event names, channel names and channel descriptions. 0, negatives and values
     * above 8 all fall to "junk clean", and labels keep their leading and trailing spaces.
     */
    fun getDirectionName(direction: Int): String {
        when (direction) {
            1 -> return "large file"
            2 -> return "duplicate file"
            3 -> return "redundant file"
            4 -> return "recent file info"
            5 -> return "cpu info"
            6 -> return " ram info"
            7 -> return "battery info"
            8 -> return "scan malware "
            else -> return "junk clean"
        }
    }

    /**
     * The bean's direction serves as PendingIntent request code, channel id, group suffix and
     * notification id, so a later post with the same direction replaces the earlier notification.
     */
    @JvmStatic
    fun postNotification(
        sm: AppSM,
        notifyTxtBean: NotifyTxtBean,
    ) {

        LogUtil.logDebugTagged("directiontag", "notifyTxtBean==${notifyTxtBean.direction}")
        // The delete broadcast carries the direction so its receiver can tell which notification
        // was dismissed; using direction as request code keeps one such PendingIntent per
        // direction.
        val deleteIntent = Intent(sm, DeleteReiver::class.java)
        deleteIntent.action = "NOTIFICATION_DELETED_ACTION"
        deleteIntent.putExtra("direction", notifyTxtBean.direction)
        val deletePendingIntent = PendingIntent.getBroadcast(
            sm,
            notifyTxtBean.direction,
            deleteIntent, PendingIntent.FLAG_IMMUTABLE
        )
        var intent: Intent
        // Intents for 1–8 come from PushState and are changed in place below, so their extras are
        // overwritten on each call. Direction 0 creates a fresh "ACTION_CLICK" intent and stores
        // it as clickIntent, which the else branch reuses for every other code.
        when (notifyTxtBean.direction) {
            0 -> intent = Intent("ACTION_CLICK").also { PushState.clickIntent = it }
            1 -> intent = PushState.largeFileIntent
            2 -> intent = PushState.duplicateIntent
            3 -> intent = PushState.redundantIntent
            4 -> intent = PushState.recentIntent
            5 -> intent = PushState.cpuIntent
            6 -> intent = PushState.ramIntent
            7 -> intent = PushState.batteryIntent
            8 -> intent = PushState.malwareIntent
            else -> intent = PushState.clickIntent
        }
        // setClass points every intent at SplashActivity whatever its action, and NEW_TASK with
        // CLEAR_TASK starts it as the root of a fresh task.
        intent.setClass(sm, SplashActivity::class.java)
        intent.putExtra("KEY_FROM_NOTIFICATION", 2)
        intent.putExtra(
            "direction",
            notifyTxtBean.direction
        )
        intent.putExtra(
            "direction_m",
            notifyTxtBean.direction
        )
        intent.putExtra(
            "key_out_notify_in",
            notifyTxtBean.outNotifyIn
        )
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // FLAG_UPDATE_CURRENT swaps in the new extras when a PendingIntent with this direction's
        // request code already exists, so the newest bean's outNotifyIn is delivered.
        val pendingIntent = PendingIntent.getActivity(
            sm,
            notifyTxtBean.direction,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val collapsedView = RemoteViews(
            sm.packageName,
            R.layout.layout_push_notify_small
        )
        val expandedView = RemoteViews(
            sm.packageName,
            R.layout.layout_push_notify_big
        )
        // orgStr stays titleX when no direction branch applies, for example directions 5 and 8,
        // whose "XX" remains in the text.
        var orgStr = notifyTxtBean.titleX

        val direction = notifyTxtBean.direction
        // A title containing "XX" is a template: the marker becomes a live figure shown in
        // llTitle/tvTitleStart with txtColorX. Otherwise the plain tvTitle is used with txtColor.
        if (notifyTxtBean.titleX.contains("XX")) {
            if (notifyTxtBean.direction == 0) {
                try {
                    // The third value of the storage usage is parsed as a double and truncated:
                    // "67.8" gives "67".
                    orgStr = notifyTxtBean.titleX.replace(
                        "XX",
                        com.bridaro.mobilemaster.utils.FileStorageUtils.getStorageUsage().third
                            .toDouble().toInt().toString()
                    )
                } catch (e: java.lang.Exception) {
                    // When this fails, orgStr gets titleX with "XX" replaced by a space. The same
                    // holds for the other directions.
                    orgStr = notifyTxtBean.titleX.replace("XX", " ")
                }
            }
            if (notifyTxtBean.direction == 3) {
                try {
                    var totalSize = 0L
                    // Sums the size of every child in every cached doc folder; formatFileSize
                    // turns the total into display text.
                    for (fileFolder in com.bridaro.mobilemaster.junk.FileManagerViewModel.cachedDocFiles) {
                        for (child in fileFolder.folderChildren) {
                            totalSize += child.size
                        }
                    }
                    orgStr = notifyTxtBean.titleX.replace("XX", FileStorageUtils.formatFileSize(totalSize))
                } catch (e: java.lang.Exception) {
                    orgStr = notifyTxtBean.titleX.replace("XX", " ")
                }
            }

            if (notifyTxtBean.direction == 6) {
                try {
                    // The first value of ramScreenFigures is parsed as a float and truncated to a
                    // whole number in the same way.
                    orgStr = notifyTxtBean.titleX.replace(
                        "XX",
                        com.bumptech.glide.integration.compose.RamAndAds.ramScreenFigures(sm).first
                            .toFloat().toInt().toString()
                    )
                } catch (e: java.lang.Exception) {
                    orgStr = notifyTxtBean.titleX.replace("XX", " ")
                }
            }

            if (notifyTxtBean.direction == 2) {
                try {
                    var totalSize = 0L
                    for (fileFolder in com.bridaro.mobilemaster.junk.FileManagerViewModel.cachedAudioFiles) {
                        for (child in fileFolder.folderChildren) {
                            totalSize += child.size
                        }
                    }
                    orgStr = notifyTxtBean.titleX.replace("XX", FileStorageUtils.formatFileSize(totalSize))
                } catch (e: java.lang.Exception) {
                    orgStr = notifyTxtBean.titleX.replace("XX", " ")
                }
            }

            if (notifyTxtBean.direction == 1) {
                try {
                    var totalSize = 0L
                    // The image and video caches are flat lists, so their sizes are summed
                    // directly with no folder children.
                    for (fileInfo in com.bridaro.mobilemaster.junk.FileManagerViewModel.cachedImageFiles) {
                        totalSize += fileInfo.size
                    }
                    orgStr = notifyTxtBean.titleX.replace("XX", FileStorageUtils.formatFileSize(totalSize))
                } catch (e: java.lang.Exception) {
                    orgStr = notifyTxtBean.titleX.replace("XX", " ")
                }
            }
            if (notifyTxtBean.direction == 4) {
                try {
                    var totalSize = 0L
                    for (fileInfo in com.bridaro.mobilemaster.junk.FileManagerViewModel.cachedVideoFiles) {
                        totalSize += fileInfo.size
                    }
                    orgStr = notifyTxtBean.titleX.replace("XX", FileStorageUtils.formatFileSize(totalSize))
                } catch (e: java.lang.Exception) {
                    orgStr = notifyTxtBean.titleX.replace("XX", " ")
                }
            }
            if (notifyTxtBean.direction == 7) {
                val ifilter: IntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED returns the
                // last battery broadcast without keeping a receiver; the result can be null.
                val batteryStatus: Intent? = AppSM.instance.registerReceiver(null, ifilter)
                // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 312 becomes "31.2";
                // without a battery intent the fixed text "26.3°C" is used. Otherwise "XX" becomes
                // the battery level, or 0 if the extra is missing.
                if (notifyTxtBean.titleX.contains("℃") || notifyTxtBean.titleX.contains("°C")) {
                    orgStr = notifyTxtBean.titleX.replace(
                        "XX",
                        batteryStatus?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                            ?.div((10.0))?.toString() ?: "26.3°C"
                    )
                } else if (notifyTxtBean.titleX.contains("XX")) {
                    orgStr = notifyTxtBean.titleX.replace(
                        "XX",
                        batteryStatus?.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, 0)
                            ?.toString() ?: "0"
                    )
                }
            }
            collapsedView.setTextViewText(R.id.tvTitleStart, orgStr)
            expandedView.setTextViewText(R.id.tvTitleStart, orgStr)

            collapsedView.setViewVisibility(R.id.llTitle, View.VISIBLE)
            expandedView.setViewVisibility(R.id.llTitle, View.VISIBLE)
            collapsedView.setViewVisibility(R.id.tvTitle, View.GONE)
            expandedView.setViewVisibility(R.id.tvTitle, View.GONE)
            // Color.parseColor throws IllegalArgumentException on a malformed or empty color
            // string; the empty catch leaves the layout's own text color.
            try {
                collapsedView.setTextColor(
                    R.id.tvTitleStart,
                    Color.parseColor(notifyTxtBean.txtColorX)
                )
                expandedView.setTextColor(
                    R.id.tvTitleStart,
                    Color.parseColor(notifyTxtBean.txtColorX)
                )
            } catch (e: java.lang.Exception) {

            }
        } else {
            collapsedView.setViewVisibility(R.id.tvTitle, View.VISIBLE)
            collapsedView.setViewVisibility(R.id.llTitle, View.GONE)
            expandedView.setViewVisibility(R.id.tvTitle, View.VISIBLE)
            expandedView.setViewVisibility(R.id.llTitle, View.GONE)

            collapsedView.setTextViewText(R.id.tvTitle, orgStr)
            expandedView.setTextViewText(R.id.tvTitle, orgStr)
            try {
                collapsedView.setTextColor(
                    R.id.tvTitle,
                    Color.parseColor(
                        notifyTxtBean.txtColor
                    )
                )
                expandedView.setTextColor(
                    R.id.tvTitle,
                    Color.parseColor(
                        notifyTxtBean.txtColor
                    )
                )
            } catch (e: java.lang.Exception) {

            }
        }

        // An empty secTitle hides the subtitle in both views rather than showing a blank line.
        if (notifyTxtBean.secTitle.length > 0) {
            expandedView.setTextViewText(R.id.tvSecTitle, notifyTxtBean.secTitle)
            collapsedView.setTextViewText(R.id.tvSecTitle, notifyTxtBean.secTitle)
        } else {
            expandedView.setViewVisibility(R.id.tvSecTitle, View.GONE)
            collapsedView.setViewVisibility(R.id.tvSecTitle, View.GONE)
        }


        Log.d("pushMyWorker", "NotificationWorker: doWork()")

        val notificationManager = sm.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // Channels and groups exist only from Android O; below that the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotifyChannelHelper.ensureChannelSupport()
            val CHANNEL_GROUP_ID = PushState.channelGroupId

            // Each direction gets its own group, channelGroupId plus the direction, and a channel
            // whose id is the direction string, the same id the builder uses below.
            val group = NotifyChannelHelper.createGroup(
                CHANNEL_GROUP_ID + notifyTxtBean.direction,
                "notification group" + notifyTxtBean.direction
            )
            notificationManager.createNotificationChannelGroup(group)

            com.bytedance.sdk.openadsdk.core.settings.NotificationChannelHooks.onGroupCreated()

            val notificationChannel: NotificationChannel = NotifyChannelHelper.createChannel(
                notifyTxtBean.direction.toString(),
                getDirectionName(notifyTxtBean.direction)
            )
            notificationChannel.description =
                getDirectionName(notifyTxtBean.direction)
            NotifyChannelHelper.prepareChannel(notificationChannel)
            // The group is set before createNotificationChannel so the channel is filed under this
            // direction's group.
            notificationChannel.group = CHANNEL_GROUP_ID + notifyTxtBean.direction
            NotifyChannelHelper.finishChannel(notificationChannel)
            com.bytedance.sdk.openadsdk.core.settings.NotificationChannelHooks.onChannelPrepared(notificationChannel)
            NotifyChannelHelper.registerChannel(notificationChannel)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The collapsed view goes to both setContent and setCustomContentView, and the expanded
        // view serves heads-up and big content. Vibration and sound are null, and PRIORITY_HIGH
        // governs heads-up display below Android O, where no channel applies.
        val builder = NotificationCompat.Builder(
            sm,
            notifyTxtBean.direction.toString()
        )
            .setSmallIcon(R.mipmap.mobile_master_logo_512)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    sm.resources, R.mipmap.mobile_master_logo_512
                )
            )
            .setContent(collapsedView).setContentIntent(pendingIntent).setAutoCancel(true).setVibrate(
                null
            )
            .setSound(null)
            .setDeleteIntent(deletePendingIntent)
            .setCustomContentView(collapsedView).setCustomHeadsUpContentView(expandedView)
            .setCustomBigContentView(expandedView).setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.FLAG_INSISTENT)


        val notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(4)
        }
        // FLAG_INSISTENT is added to the flags the builder set, which are kept.
        notification.flags = notification.flags or Notification.FLAG_INSISTENT

        try {
            // Errors from notify are caught and printed, so they don't reach sendNotifyPush, which
            // still counts the send and stores the time.
            notificationManager.notify(notifyTxtBean.direction, notification)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
