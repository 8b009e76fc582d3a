/*
 * Opens the CPU screen from its card. It checks that the core count equals the JVM's
 * availableProcessors and that the ABIs set on ShadowBuild are joined with a comma and a space. It
 * then checks that the screen stays resumed through its delayed GPU refresh and still shows the
 * GPU render row.
 */
package com.bridaro.mobilemaster.device.cpu

import androidx.lifecycle.Lifecycle
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.device.intentFromDeviceCard
import com.bridaro.mobilemaster.runMainLooper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CpuDetailActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theCpuCardOpensTheCoresAndAbisAndroidReports() {
        // Two ABIs are set in this order, and the screen must keep that order when it joins them.
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a", "armeabi-v7a"))
        val intent = intentFromDeviceCard(compose, "CPU", CpuDetailActivity::class.java)
        ActivityScenario.launch<CpuDetailActivity>(intent).use {
            compose.onNodeWithText("${Runtime.getRuntime().availableProcessors()}").assertExists()
            compose.onNodeWithText("arm64-v8a, armeabi-v7a").assertExists()
            // The GPU rows are refreshed 100 ms in; with no GL surface the GL values are unknown.
            runMainLooper()
            compose.mainClock.advanceTimeBy(1000)
            compose.waitForIdle()
            assertEquals(Lifecycle.State.RESUMED, it.state)
            compose.onNodeWithText("GPU render").assertExists()
        }
    }
}
