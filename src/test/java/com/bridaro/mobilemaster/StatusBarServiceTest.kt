package com.bridaro.mobilemaster

import android.Manifest
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.service.ServiceStatusBarNotify
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J24: the status-bar service, started once an activity opens with the permission granted. */
@RunWith(AndroidJUnit4::class)
class StatusBarServiceTest {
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
            val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }
            assertTrue(ServiceStatusBarNotify::class.java.name in started.toList())
        }
    }

    @Test
    fun theServiceRunsInTheForegroundWithItsNotification() {
        val service = Robolectric.buildService(ServiceStatusBarNotify::class.java).create().startCommand(0, 1).get()
        val shadow = shadowOf(service)
        assertEquals(111122, shadow.lastForegroundNotificationId)
        assertFalse(shadow.isForegroundStopped)
        assertEquals(R.layout.layout_status_bar_small, shadow.lastForegroundNotification.contentView.layoutId)
    }
}
