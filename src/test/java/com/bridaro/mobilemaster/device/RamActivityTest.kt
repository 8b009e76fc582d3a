package com.bridaro.mobilemaster.device

import android.app.ActivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RamActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theRingShowsTheMemoryAndroidReports() {
        val context = ApplicationProvider.getApplicationContext<AppSM>()
        val gib = 1024L * 1024 * 1024
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 8 * gib; availMem = 2 * gib }
        )
        val intent = intentFromDeviceCard(compose, "RAM", RamActivity::class.java)
        ActivityScenario.launch<RamActivity>(intent).use {
            compose.onNodeWithText("75%").assertExists()
            compose.onNodeWithText("6.0GB/8.0GB").assertExists()
        }
    }
}
