/*
 * Launches SplashActivity with the first_start flag preset and follows the first-run agreement,
 * the later runs and the return from the background. launch clears the recorded started activities
 * right after launching, so nextStarted sees only what the splash starts afterwards. nextStarted
 * and idleUntil get the compose rule's main clock. The open-ad test also needs the process
 * lifecycle that startInitializationProvider attaches.
 */
package com.bridaro.mobilemaster

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** The splash's first-run agreement, the later runs, and the app-open ad's return to it. */
@RunWith(AndroidJUnit4::class)
class SplashTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()
    /**
     * The Start button's label, read from resources so the lookups match the app's text.
     */
    private val start get() = app.getString(R.string.start_txt)

    private fun launch(firstStartDone: Boolean): ActivityScenario<SplashActivity> {
        DSCUtils.saveValueSync(firstStartDone, "first_start")
        return ActivityScenario.launch(SplashActivity::class.java).also {
            // Clearing here drops anything the launch itself recorded, so later checks see only
            // new starts.
            shadowOf(app).clearNextStartedActivities()
        }
    }

    @Test
    fun firstRunWithoutAgreeingShowsTheTipAndStays() {
        launch(false).use { scenario ->
            rule.onNodeWithText(start).assertIsDisplayed()
            rule.onNodeWithText(app.getString(R.string.privacy_policy)).assertIsDisplayed()
            rule.onNode(isToggleable()).performClick() // the box starts ticked
            // With the box now unticked, Start shows the agree tip and leaves first_start false
            // instead of opening MainActivity.
            rule.onNodeWithText(start).performClick()
            assertEquals(app.getString(R.string.agree_privacy_policy_tips), ShadowToast.getTextOfLatestToast())
            assertFalse(DSCUtils.getBoolean("first_start", false))
            // Two seconds of clock pass with a condition that never holds, so a delayed start
            // would still be caught by the null check below.
            idleUntil(rule.mainClock, 2_000) { false }
            assertNull(shadowOf(app).nextStartedActivity)
            scenario.onActivity { assertFalse(it.isFinishing) }
            rule.onNodeWithText(start).assertIsDisplayed()
        }
    }

    @Test
    fun agreeingStoresTheFlagAndOpensMain() {
        launch(false).use {
            rule.onNodeWithText(start).performClick()
            assertTrue(DSCUtils.getBoolean("first_start", false))
            assertNotNull(nextStarted(MainActivity::class.java, rule.mainClock))
        }
    }

    @Test
    fun backInTheForegroundTheAppOpensTheSplashForItsOpenAd() {
        ShadowEnvironment.addExternalDir("sdcard") // the home page's storage check reads it, as on a device
        // Only the open-ad block is switched on, with an interval of 0.
        useAdConfig("""{"open":${adBlock(1, 0)}}""")
        // Without this the process lifecycle would not follow the app into the background and
        // back.
        startInitializationProvider()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.moveToState(Lifecycle.State.CREATED) // the user leaves the app
            runMainLooper()
            // Clearing before the resume makes the next recorded start the one that the return to
            // the foreground causes.
            shadowOf(app).clearNextStartedActivities()
            scenario.moveToState(Lifecycle.State.RESUMED)
            assertTrue(nextStarted(SplashActivity::class.java, rule.mainClock)!!.getBooleanExtra("KEY_SPLASH_AD_SHOW_CACHE", false))
        }
        runMainLooper() // the process lifecycle, which outlives this test, goes back to the background
    }

    /** The splash's composable holder shows the Start label wherever it is composed. */
    @Test
    fun theStartLabelHolderComposes() {
        launch(false).use { scenario ->
            scenario.onActivity {
                it.setContentView(ComposeView(it).apply {
                    // Invoked inside a Row so that the holder gets the RowScope receiver it takes,
                    // together with the current composer and 0 for its last argument.
                    setContent { Row { SplashActivityLambdas.splashLambda1.invoke(this, currentComposer, 0) } }
                })
            }
            rule.onNodeWithText(start).assertIsDisplayed()
        }
    }

    @Test
    fun laterRunsGoToMainByThemselves() {
        launch(true).use {
            // With first_start true, the splash starts MainActivity without any tap.
            assertNotNull(nextStarted(MainActivity::class.java, rule.mainClock))
        }
    }
}
