/*
 * Checks the two paths to the notification-permission request, both of which end in a request with
 * code 78978. In the first, notifications are off and the stored request time and count are zero,
 * so the splash asks at once on a fresh start and holds back. In the second, the cleared show
 * records let MainActivity bring up TipsDialog, whose OK button makes the request.
 */
package com.bridaro.mobilemaster

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.TipsDialog

/** The notification-permission prompt from the splash and from a base activity's resume. */
@RunWith(AndroidJUnit4::class)
class NotifyPromptTest {
    /** The home page's storage check reads Android's first external dir, which Robolectric adds on request. */
    @org.junit.Before
    fun externalStorage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
    }

    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()

    @Test
    fun theSplashAsksOnceAndWaits() {
        // With notifications off, the splash has a reason to ask.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        DSCUtils.saveValue(0L, DSCUtils.requestLastNotificationTimeKey)
        DSCUtils.saveValue(0L, DSCUtils.requestLastNotificationCountKey)
        // first_start false makes this a first run, so the splash goes through its own request.
        DSCUtils.saveValue(false, "first_start")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(78978, shadowOf(splash).lastRequestedPermission.requestCode)
        // canGotoMain stays false while the answer is pending, so the splash does not move on.
        assertFalse(splash.canGotoMain.value)
        // The request is counted in storage, going from 0 to 1.
        assertEquals(1L, DSCUtils.getLong(0L, DSCUtils.requestLastNotificationCountKey))
    }

    @Test
    fun aBaseActivityShowsTheTipsDialogWhoseOkAsksForThePermission() {
        // Clearing lastShown and showCount lets the tips dialog appear on this activity's resume.
        DSCUtils.saveValue(0L, "lastShown")
        DSCUtils.saveValue(0, "showCount")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is TipsDialog && dialog.isShowing)
        dialog.findViewById<View>(R.id.okButton).performClick()
        assertEquals(78978, shadowOf(main).lastRequestedPermission.requestCode)
    }
}
