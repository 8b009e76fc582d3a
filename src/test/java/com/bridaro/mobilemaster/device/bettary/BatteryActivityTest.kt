/*
 * Opens the battery screen from its card after priming both sources it reads. A sticky
 * ACTION_BATTERY_CHANGED broadcast supplies level and status, and the shadowed BatteryManager
 * supplies the current. Level 45 of scale 100 must show as 45%, the charging status as Charging,
 * and the current as its raw integer. A changed current must then appear after one 10-second
 * refresh.
 */
package com.bridaro.mobilemaster.device.bettary

import android.content.Intent
import android.os.BatteryManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.device.intentFromDeviceCard
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BatteryActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theBatteryCardOpensTheLevelAndStatusTheBroadcastReportsAndTheCurrentAsItChanges() {
        val app = ApplicationProvider.getApplicationContext<AppSM>()
        // The broadcast is sticky, so a receiver the activity registers later still receives this
        // intent at once.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        )
        val batteryManager = shadowOf(app.getSystemService(BatteryManager::class.java))
        // The current is shown unscaled, so -412000 must appear as the exact text -412000.
        batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -412000)
        val intent = intentFromDeviceCard(compose, "Battery", BatteryActivity::class.java)
        ActivityScenario.launch<BatteryActivity>(intent).use {
            compose.onNodeWithText("45%").assertExists()
            compose.onNodeWithText("Charging").assertExists()
            compose.onNodeWithText("-412000").assertExists()
            // The Current is read again every 10 s while the screen is open.
            batteryManager.setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1250000)
            // Advancing the Compose clock by exactly one period must trigger the refresh that
            // reads 1250000.
            compose.mainClock.advanceTimeBy(10_000)
            compose.onNodeWithText("1250000").assertExists()
        }
    }
}
