/*
 * Sends the system time-tick broadcast to trigger the app's local push, then checks the posted
 * notifications through the shadow NotificationManager. Before each test, allowFirstPushOfTheDay
 * clears the stored show times and the direction index and grants the permission, so a tick may
 * post a push. tick runs the main looper so the receiver's work finishes before the asserts. The
 * last test calls FbMsgService.onMessageReceived directly instead.
 */
package com.bridaro.mobilemaster

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.bridaro.mobilemaster.service.FbMsgService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The time tick posts a local push; its delete intent cancels it; an FCM message becomes one. */
@RunWith(AndroidJUnit4::class)
class PushTest {
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()
    /**
     * Read afresh on each use, so it reflects every push posted or cancelled since the last read.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun firstPushOfTheDay() {
        allowFirstPushOfTheDay()
    }

    private fun tick() {
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTickPostsThePushThatOpensTheSplash() {
        tick()
        assertEquals(1, notifications.size)
        val notification = notifications[0]
        val click = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, click.component!!.className)
        // direction_m carries the direction the push was posted for. With the index reset to 0,
        // the first push is direction 0.
        assertEquals(0, click.getIntExtra("direction_m", -1))
        assertEquals(R.layout.layout_push_notify_small, notification.contentView.layoutId)
        assertTrue(notification.flags and Notification.FLAG_AUTO_CANCEL != 0) // a tap also clears it
        // After the push the stored index moves on to the next direction, here from 0 to 1.
        assertEquals(1, DSCUtils.getInt(0, "notity_send_index"))
    }

    @Test
    fun noPushWhileLockedOrWithoutThePermission() {
        val keyguard = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // A locked keyguard alone blocks the push, and a missing permission alone blocks it too.
        shadowOf(keyguard).setKeyguardLocked(true)
        tick()
        assertTrue(notifications.isEmpty())
        shadowOf(keyguard).setKeyguardLocked(false)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tick()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun eachPushsDeleteIntentCancelsThatPushAlone() {
        tick()
        // Resetting the rules with index 1 lets the second tick post direction 1's push beside the
        // first.
        allowFirstPushOfTheDay(1)
        tick()
        assertEquals(2, notifications.size)
        val delete = notifications.single { it.contentIntent.let { shadowOf(it).savedIntent.getIntExtra("direction_m", -1) == 1 } }.deleteIntent
        assertEquals("NOTIFICATION_DELETED_ACTION", shadowOf(delete).savedIntent.action)
        // Sending direction 1's delete intent leaves only direction 0's push, so the cancel
        // targets that push and not all of them.
        delete.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, shadowOf(notifications.single().contentIntent).savedIntent.getIntExtra("direction_m", -1))
    }

    @Test
    fun anFcmMessageBecomesAPushAtMostOnceAMinute() {
        val service = Robolectric.buildService(FbMsgService::class.java).create().get()
        val message = RemoteMessage(Bundle().apply { putString("k", "v") })
        service.onMessageReceived(message)
        assertEquals(1, notifications.size)
        DSCUtils.saveValue(0L, DSCUtils.lastShowNotifyTimeKey) // the push rules would allow another
        // The second message posts nothing even though the push rules were reset, so a separate
        // limit keeps it to one.
        service.onMessageReceived(message)
        assertEquals(1, notifications.size)
    }
}
