/*
 * Checks the status-bar notification service in four ways: launching the splash with notification
 * permission starts it, it runs in the foreground with its notification, the notification reads
 * the battery broadcast, and the storage usage agrees with the summary. Battery state is fed in as
 * sticky ACTION_BATTERY_CHANGED broadcasts and storage through ShadowStatFs. Each test therefore
 * sets the system state it reads before reading it.
 */
package com.bridaro.mobilemaster

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.device.bettary.BatteryActivity
import com.bridaro.mobilemaster.device.intentFromDeviceCard
import com.bridaro.mobilemaster.service.ServiceStatusBarNotify
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.FileStorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** The status-bar service, started once an activity opens with the permission granted. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StatusBarServiceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The home page's storage check reads Android's first external dir, which Robolectric adds on request. */
    @org.junit.Before
    fun externalStorage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
    }

    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()

    @Test
    fun anActivityStartStartsTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        DSCUtils.saveValue(false, "first_start")
        ActivityScenario.launch(SplashActivity::class.java).use {
            // Drains every service start recorded so far, stopping at the first null, so the queue
            // is empty afterwards.
            val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }
            assertTrue(ServiceStatusBarNotify::class.java.name in started.toList())
        }
    }

    @Test
    fun theServiceRunsInTheForegroundWithItsNotification() {
        // The service is built directly rather than started by an activity: it is created, then
        // given one start command with flags 0 and start id 1.
        val service = Robolectric.buildService(ServiceStatusBarNotify::class.java).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        // This is the id the service hands to startForeground; the battery test reads the
        // notification back by the same id.
        assertEquals(111122, shadow.lastForegroundNotificationId)
        assertFalse(shadow.isForegroundStopped)
        assertEquals(R.layout.layout_status_bar_small, shadow.lastForegroundNotification.contentView.layoutId)
    }

    /**
     * The scale is fixed at 100, so the level is already the percent the screens show: a level of
     * 64 gives "64%".
     */
    private fun battery(level: Int, status: Int, plugged: Int) = app.sendStickyBroadcast(
        Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
    )

    /** The home Battery card follows a broadcast, and the notification, rebuilt as the next screen opens, reads it too. */
    @Test
    fun theHomeBatteryCardAndTheNotificationFollowTheBroadcast() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        battery(64, BatteryManager.BATTERY_STATUS_DISCHARGING, 0)
        val intent = intentFromDeviceCard(compose, "Battery", BatteryActivity::class.java) {
            compose.onNodeWithText("64%").assertExists()
            // This is sent while the device-info page is open, so the card must change from 64% to
            // 81% without the page being reopened.
            battery(81, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB)
            compose.onNodeWithText("81%").assertExists()
        }
        ActivityScenario.launch<BatteryActivity>(intent).use {
            // Fetches the notification as last posted under that id. Applying its content view
            // inflates the RemoteViews, so the text views can be read.
            val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(111122)
            val views = notification.contentView.apply(app, null)
            assertEquals("81%", views.findViewById<TextView>(R.id.tvBatteryUsePercent).text.toString())
            // A charging status with USB plugged must map to the charging text.
            assertEquals(app.getString(R.string.charging), views.findViewById<TextView>(R.id.tvBatteryUse).text.toString())
        }
    }

    /** The storage usage's total and free agree with the summary the notification shows, here with no removable card. */
    @Test
    fun theStorageUsageCountsTheSameVolumesAsTheSummary() {
        // Registers 4096 blocks in all, 1024 of them free and 512 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 4096, 1024, 512)
        val (total, free, percent) = FileStorageUtils.getStorageUsage()
        assertEquals(FileStorageUtils.getStorageSummary().substringAfter('/'), total)
        // Free counts the available blocks, not the free ones: 512 blocks of 4096 bytes.
        assertEquals(FileStorageUtils.formatFileSize(512L * 4096), free)
        // Percent used is (4096 − 512) / 4096 = 0.875, so 87.5.
        assertEquals(87.5, percent, 0.001)
    }
}
