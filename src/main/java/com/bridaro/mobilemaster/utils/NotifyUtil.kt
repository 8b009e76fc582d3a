/*
 * Handles notification permission and settings screens and posts one status-bar notification. On
 * API 33 and above, a denied POST_NOTIFICATIONS permission leads to either the system prompt or a
 * TipsDialog, chosen by the rationale flag and requestDirectly. Below API 33, only
 * areNotificationsEnabled is checked, and a dialog is offered if it is false. The settings screens
 * and the permission prompt both report back under SplashActivity.requestCode, so the calling
 * activity must tell those results apart itself.
 */
package com.bridaro.mobilemaster.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.DeadSystemException
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import app.charging.StatusBarNotifier
import functions.ClickAction
import unnamed.TipsDialog
import com.bridaro.mobilemaster.SplashActivity

object NotifyUtil {
    @JvmStatic
    fun openNotificationSettings(context: Activity) {
        // Sets the same AppSM flag that LifecycleHelper sets when the screen goes off or locks,
        // before the app leaves for the settings screen.
        AppSM.isShowTimeThisOne = true
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.applicationInfo.uid)

            // Also puts the package and uid under plain string keys, so the intent carries them
            // under both key sets.
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)

            // The same request code is used for the permission request, so results share one
            // code.
            context.startActivityForResult(intent, SplashActivity.requestCode)
        } catch (e: Exception) {
            // If the notification settings screen cannot be started, the app's details page is
            // opened instead.
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivityForResult(intent, SplashActivity.requestCode)
        }
    }
    @JvmStatic
    fun requestNotificationPermission(
        activity: Activity,
        requestDirectly: Boolean,
        cancelListen: ClickAction
    ) {
        // On API 33 and above, nothing happens when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                val showRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.POST_NOTIFICATIONS
                    )
                // When no rationale is due, requestDirectly decides the path: true shows only the
                // system prompt, for example, while false first shows a dialog built with
                // RequestPermissionAction.
                if (!showRationale) {
                    if (requestDirectly) {
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), SplashActivity.requestCode
                        )
                    } else {
                        val dialog = TipsDialog(activity, RequestPermissionAction(activity))
                        val t =
                            activity.getString(R.string.t_grant_title)
                        val m =
                            activity.getString(R.string.notification_pms_tips)
                        val o =
                            activity.getString(R.string.t_grant)
                        dialog.updateText(t, m, o)
                        // Each branch wraps cancelListen in its own cancel action class before
                        // show.
                        dialog.showDelayed(NotifyCancelAction(cancelListen))
                        dialog.show()
                    }
                } else {
                    // When a rationale is due, the dialog uses DialogOpenSettingsAction and the
                    // notify_pms_tips text instead of the notification_pms_tips text.
                    val dialog = TipsDialog(activity, DialogOpenSettingsAction(activity))
                    val t =
                        activity.getString(R.string.t_grant_title)
                    val m =
                        activity.getString(R.string.notify_pms_tips)
                    val o =
                        activity.getString(R.string.t_grant)
                    dialog.updateText(t, m, o)
                    dialog.showDelayed(DialogCancelAction(cancelListen))
                    dialog.show()
                }
            }
        } else {
            val areNotificationsEnabled =
                NotificationManagerCompat.from(activity).areNotificationsEnabled()
            // Below API 33, only the app-wide enabled switch is checked, and cancelListen goes
            // through DialogCancelAction2.
            if (!areNotificationsEnabled) {
                val dialog = TipsDialog(activity, OpenNotificationSettingsAction(activity))
                val t = activity.getString(R.string.t_grant_title)
                val m =
                    activity.getString(R.string.notification_pms_tips)
                val o =
                    activity.getString(R.string.t_grant)
                dialog.updateText(t, m, o)
                dialog.showDelayed(DialogCancelAction2(cancelListen))
                dialog.show()
            }
        }
    }

    @JvmStatic
    fun showStatusBarNotification(context: Context) {
        try {
            // DeadSystemException exists only from API 24, so the narrower catch is limited to
            // that branch, while both branches post the same notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The fixed id 111122 makes each call replace the earlier notification rather
                    // than add another.
                    notificationManager.notify(
                        111122,
                        StatusBarNotifier.buildNotification(notificationManager, context)
                    )
                } catch (e: DeadSystemException) {
                    // the system server has died, nothing to show
                }
            } else {
                // Any exception here, or an exception other than DeadSystemException above, is
                // caught by the outer handler, so a failure shows nothing.
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(
                    111122,
                    StatusBarNotifier.buildNotification(notificationManager, context)
                )
            }
        } catch (e: Exception) {
        }
    }
}
