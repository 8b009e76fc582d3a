/*
 * Checks that getBatteryCapacity returns the shadowed BATTERY_PROPERTY_CURRENT_NOW value as a
 * signed decimal string. It runs with the bare Application in place of the app's own class.
 */
package com.bridaro.mobilemaster.device.bettary

import android.app.Application
import android.os.BatteryManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class BatteryContentTest {
    @Test
    fun theCurrentShownIsWhatTheBatteryManagerReports() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val manager = context.getSystemService(BatteryManager::class.java)
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -1234)
        assertEquals("-1234", getBatteryCapacity(context))
    }
}
