/*
 * Builds the ongoing status-bar notification that shows storage, RAM and battery usage, together
 * with the PendingIntents behind its three sections. buildNotification reads storage figures from
 * FileStorageUtils, RAM figures from RamAndAds.ramFigures, and battery level and charging state
 * from the shared batteryLevel and chargingState values. It writes each figure into both a small
 * and a big RemoteViews layout, and takes the progress bitmaps from AppSM.cache. Every section
 * click goes through createActionIntent, which, when a context is given, sends the tap to
 * SplashActivity with extras naming the screen to open. On Android O and later the "STATUS_NOTIFY"
 * channel is registered before the builder uses it.
 */
package app.charging

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.MainActivity
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.SplashActivity
import com.bridaro.mobilemaster.device.RamActivity
import com.bridaro.mobilemaster.device.bettary.BatteryActivity
import com.bridaro.mobilemaster.junk.ChargingState
import com.bridaro.mobilemaster.junk.batteryLevel
import com.bridaro.mobilemaster.junk.chargingState
import com.bridaro.mobilemaster.modelbean.AdConfig
import com.bridaro.mobilemaster.service.ServiceStatusBarNotify
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import java.text.DecimalFormat
import config.AppConfig

object StatusBarNotifier {

    /**
     * The caller posts the returned Notification. The small layout shows cached bitmaps for each
     * figure, while the big layout shows ProgressBars, so each layout is filled in separately.
     */
    fun buildNotification(manager: NotificationManager, mContext: Context): Notification {
        // A tap outside the three sections opens SplashActivity, using request code 0.
        val contentIntent = PendingIntent.getActivity(
            mContext,
            0,
            Intent(mContext, SplashActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE,
        )
        val contentView = RemoteViews(mContext.packageName, R.layout.layout_status_bar_small)
        val rootView = RemoteViews(mContext.packageName, R.layout.layout_status_bar_big)

        //updating storage
        val storageProgress = FileStorageUtils.getStorageUsage()
        val storageUsedStr = FileStorageUtils.getStorageSummary()
        // storageProgress.third must be a Double, or this cast throws ClassCastException.
        val percentageStorageUsed = storageProgress.third as Double

        contentView.setTextViewText(R.id.tvStorageUse, storageUsedStr)
        // The "#.0" pattern always prints one decimal but no forced leading zero, so 63.74 shows
        // "63.7%" and 0.5 shows ".5%".
        contentView.setTextViewText(
            R.id.tvStorageUsePercent,
            "${DecimalFormat("#.0").format(percentageStorageUsed)}%"
        )
        // The nullable cast lets a missing cache entry pass null, but a non-Bitmap value under
        // this key would throw.
        contentView.setImageViewBitmap(
            R.id.ivStorage,
            AppSM.cache["KEY_STORAGE_PROGRESS_BITMAP"] as Bitmap?
        )

        rootView.setTextViewText(R.id.tvStorageUse, storageUsedStr)
        rootView.setTextViewText(
            R.id.tvStorageUsePercent,
            "${DecimalFormat("#.0").format(percentageStorageUsed)}%"
        )
        // The bar's maximum is 100 and toInt truncates, so 63.74 fills 63 steps.
        rootView.setProgressBar(R.id.progressBarStorage, 100, percentageStorageUsed.toInt(), false)

        // The view id serves as the request code, so the storage, RAM and battery PendingIntents
        // stay distinct. Their intents differ only in extras, and extras do not count when
        // PendingIntents are matched.
        contentView.setOnClickPendingIntent(
            R.id.llStorage, createActionIntent(
                mContext, Bundle().apply {
                    putString("TAG_NOTY", "NT_STORAGE")
                }, R.id.llStorage, MainActivity::class.java
            )
        )

        contentView.setOnClickPendingIntent(
            R.id.llStorage, createActionIntent(
                mContext, Bundle().apply {
                    putString("TAG_NOTY", "NT_STORAGE")
                }, R.id.llStorage, MainActivity::class.java
            )
        )

        rootView.setOnClickPendingIntent(
            R.id.llStorage, createActionIntent(
                mContext, Bundle().apply {
                    putString("TAG_NOTY", "NT_STORAGE")
                }, R.id.llStorage, MainActivity::class.java
            )
        )

        //updating ram
        val ramInfo = RamAndAds.ramFigures(mContext)
        // first holds the used percentage, while fourth and third give the used and total amounts
        // shown as "used/total".
        val percentageRamUsed = ramInfo.first.toFloat()
        val usedRam = ramInfo.fourth
        val totalPrimaryRam = ramInfo.third
        contentView.setTextViewText(R.id.tvRamUse, "$usedRam/$totalPrimaryRam")
        contentView.setTextViewText(R.id.tvRamUsePercent, "${percentageRamUsed.toInt()}%")
        contentView.setImageViewBitmap(
            R.id.ivRam,
            AppSM.cache["KEY_MM_RAM_PROGRESS_BITMAP"] as Bitmap?
        )

        rootView.setTextViewText(R.id.tvRamUse, "$usedRam/$totalPrimaryRam")
        rootView.setTextViewText(R.id.tvRamUsePercent, "${percentageRamUsed.toInt()}%")
        rootView.setProgressBar(R.id.progressBarRam, 100, percentageRamUsed.toInt(), false)

        contentView.setOnClickPendingIntent(
            R.id.llRAM, createActionIntent(
                mContext, Bundle().apply {
                    putString("TAG_NOTY", "NT_RAM_MM")
                }, R.id.llRAM, RamActivity::class.java
            )
        )

        rootView.setOnClickPendingIntent(
            R.id.llRAM, createActionIntent(
                mContext, Bundle().apply {
                    putString("TAG_NOTY", "NT_RAM_MM")
                }, R.id.llRAM, RamActivity::class.java
            )
        )

        //updating battery
        var percentageBatteryUsed = batteryLevel?.value?.toFloat()?.toInt() ?: 0
        val bm = mContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batteryCurrent = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // fall back to the system battery capacity when no level has been tracked
        if (percentageBatteryUsed <= 0) percentageBatteryUsed = batteryCurrent
        // A null state leaves the battery label empty; the home card's USB and AC states count as
        // charging.
        val isCharging = when (chargingState?.value) {
            ChargingState.CHARGING, ChargingState.USBCharging, ChargingState.ACCharging -> mContext.getString(R.string.charging)
            ChargingState.UNCHARGED -> mContext.getString(R.string.uncharged)
            else -> ""
        }

        contentView.setTextViewText(R.id.tvBatteryUse, isCharging)
        contentView.setTextViewText(R.id.tvBatteryUsePercent, "${percentageBatteryUsed}%")
        contentView.setImageViewBitmap(
            R.id.ivBattery,
            AppSM.cache["KEY_BATTERY_PROGRESS_BITMAP"] as Bitmap?
        )

        rootView.setTextViewText(R.id.tvBatteryUse, isCharging)
        // The big layout shows the percentage in tvBattery, not in tvBatteryUsePercent as the
        // small layout does.
        rootView.setTextViewText(R.id.tvBattery, "${percentageBatteryUsed}%")
        rootView.setProgressBar(R.id.progressBarBattery, 100, percentageBatteryUsed, false)
        contentView.setOnClickPendingIntent(
            R.id.llBattery, createActionIntent(
                mContext,
                Bundle().apply {
                    putString("TAG_NOTY", "NT_BATTERY")
                },
                R.id.llBattery,
                BatteryActivity::class.java
            )
        )

        rootView.setOnClickPendingIntent(
            R.id.llBattery, createActionIntent(
                mContext,
                Bundle().apply {
                    putString("TAG_NOTY", "NT_BATTERY")
                },
                R.id.llBattery,
                BatteryActivity::class.java
            )
        )

        // Creating a channel that already exists with the same id does not reset its importance,
        // so calling this on every rebuild is harmless.
        val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "STATUS_NOTIFY",
                ServiceStatusBarNotify.DESC,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(false)
            val mgr = manager
            mgr.createNotificationChannel(channel)
            NotificationCompat.Builder(mContext, "STATUS_NOTIFY")
        } else {
            // Before Android O there are no channels, so the builder takes no channel id.
            NotificationCompat.Builder(mContext)
        }

        builder.setSmallIcon(R.mipmap.mobile_master_logo_512)
        // The title and text are left empty because the custom views carry all the visible
        // content.
        builder.setContentText("")
        builder.setContentTitle("")
        builder.setContent(contentView)
        builder.setCustomBigContentView(rootView)
        builder.setCustomContentView(contentView)
        builder.setCustomHeadsUpContentView(contentView)
        builder.setWhen(System.currentTimeMillis())
        builder.setContentIntent(contentIntent)
        // On O and later the channel importance decides how the notification appears, so this
        // priority only matters on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
        }
        val notification = builder.build()
        // The assignment replaces every flag the builder set and leaves only FLAG_ONGOING_EVENT,
        // which keeps the notification from being swiped away.
        notification.flags = Notification.FLAG_ONGOING_EVENT
        return notification
    }

    /**
     * c never becomes the target activity. It only selects the "direction" extras, and id becomes
     * the PendingIntent request code.
     */
    fun createActionIntent(
        context: Context?, bundle: Bundle, id: Int, c: Class<*>?
    ): PendingIntent {
        val intent = Intent("ACTION_NOTIFICATION")
        intent.putExtras(bundle)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Without a context no component is set, so the intent is resolved only by its action.
        if (context != null) {
            intent.setClass(context, SplashActivity::class.java)
        }
        intent.putExtras(bundle)
        val trustUrl: AdConfig = AppConfig.adConfig()
        // RamActivity maps to 6, BatteryActivity to 7 and MainActivity to 0. Any other class adds
        // no "direction" extras.
        if (c == RamActivity::class.java) {
            intent.putExtra("direction", 6)
            intent.putExtra("direction_m", 6)
        } else if (c == BatteryActivity::class.java) {
            intent.putExtra("direction", 7)
            intent.putExtra("direction_m", 7)
        } else if (c == MainActivity::class.java) {
            intent.putExtra("direction", 0)
            intent.putExtra("direction_m", 0)
        }
        LogUtil.logError("trustUrl===" + trustUrl.outNotifyIn)
        // The ad config's outNotifyIn value travels with every section intent, next to the
        // NOTIFY_AWAY marker.
        intent.putExtra("key_out_notify_in", trustUrl.outNotifyIn)
        intent.putExtra("NOTIFY_AWAY", 1)
        // This overwrites the constructor's action, so the intent that is sent carries
        // "FromNotify".
        intent.action = "FromNotify"
        // An immutable PendingIntent cannot have its extras filled in by the caller that fires it.
        return PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }
}
