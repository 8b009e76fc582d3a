/*
 * Opens the display screen from its card under a 360x640 dp xhdpi configuration. It checks the
 * width and height shown in pixels, and that tapping OK starts FinishPageActivity.
 */
package com.bridaro.mobilemaster.device.display

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.device.FinishPageActivity
import com.bridaro.mobilemaster.device.intentFromDeviceCard
import com.bridaro.mobilemaster.nextStarted
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DisplayActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDisplayCardShowsTheScreenSizeAndOkLeadsToTheFinishPage() {
        val intent = intentFromDeviceCard(compose, "Display", DisplayActivity::class.java)
        ActivityScenario.launch<DisplayActivity>(intent).use {
            // 360 x 640 dp at xhdpi (2 px a dp)
            compose.onNodeWithText("720px").assertExists()
            compose.onNodeWithText("1280px").assertExists()
            compose.onNodeWithText("OK").performClick()
            // A non-null result from nextStarted is taken as proof that OK started the finish
            // page.
            assertNotNull(nextStarted(FinishPageActivity::class.java, compose.mainClock))
        }
    }
}
