/*
 * Launches MainActivity on a fixed phone-size screen and tells its two Compose pages apart by one
 * text each: quick_scan for the home page and storage_browse for the device-info page. Each step
 * clicks a bottom-bar label or swipes the root, waits for Compose to go idle, and then asserts
 * which text is visible.
 */
package com.bridaro.mobilemaster

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/** MainActivity's two pages switch by the bottom bar and by swiping. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainPagerTest {
    /**
     * An empty compose rule launches nothing itself. It attaches to whatever Compose content the
     * activity started by ActivityScenario sets.
     */
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()

    /**
     * Both helpers find the node by the string resource's text as the app resolves it, so they
     * follow the app's wording.
     */
    private fun shows(id: Int) = rule.onNodeWithText(app.getString(id)).assertIsDisplayed()
    private fun hides(id: Int) = rule.onNodeWithText(app.getString(id)).assertIsNotDisplayed()

    @Test
    fun pagesSwitchByTheBarAndBySwipe() {
        ShadowEnvironment.addExternalDir("sdcard") // the home page's storage check reads it, as on a device
        ActivityScenario.launch(MainActivity::class.java).use {
            shows(R.string.quick_scan)
            // The device_info label in the bottom bar opens the second page, whose storage_browse
            // text replaces quick_scan.
            rule.onNodeWithText(app.getString(R.string.device_info)).performClick()
            rule.waitForIdle()
            shows(R.string.storage_browse)
            hides(R.string.quick_scan)
            rule.onNodeWithText(app.getString(R.string.home)).performClick()
            rule.waitForIdle()
            shows(R.string.quick_scan)
            // A left swipe moves to the second page and a right swipe returns to the first,
            // matching the bar's two labels.
            rule.onRoot().performTouchInput { swipeLeft() }
            rule.waitForIdle()
            shows(R.string.storage_browse)
            rule.onRoot().performTouchInput { swipeRight() }
            rule.waitForIdle()
            shows(R.string.quick_scan)
        }
    }
}
