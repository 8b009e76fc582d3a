/*
 * Compose tests of SettingActivity. The feedback, terms and privacy rows open a mail or browser
 * page, and the rate and stability rows open their dialogs. The version line, banner and back
 * press behave as the config asks. open sets an ad config with the battery option on and the
 * interstitial off, launches the screen and keeps the scenario so close shuts it after each test.
 */
package com.bridaro.mobilemaster.setting

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog.RateDialog
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.adBlock
import com.bridaro.mobilemaster.useAdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BatteryDialog

/** Each settings row, the version line, the banner and back through the interstitial. */
@RunWith(AndroidJUnit4::class)
class SettingActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<AppSM>()

    private lateinit var scenario: ActivityScenario<SettingActivity>

    private fun open(): ActivityScenario<SettingActivity> {
        useAdConfig("""{"isOpenBatteryOption":1,"inters":${adBlock(0, 30)}}""")
        return ActivityScenario.launch(SettingActivity::class.java).also { scenario = it }
    }

    /** A screen left open keeps Compose busy in the next Compose-rule test. */
    @After
    fun close() = scenario.close()

    private fun tap(id: Int) = compose.onNodeWithText(app.getString(id)).performScrollTo().performClick()

    /** Taps the row and returns the page the app opened for it. */
    private fun opensPage(id: Int, url: String): Uri? {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Registers a browser activity for this exact view intent, so the URL resolves when the
        // row is tapped.
        shadowOf(app.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        tap(id)
        // Drains the started activities up to the first view intent; the result is null if none
        // was started.
        return generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }?.data
    }

    @Test
    fun feedbackTermsAndPrivacyOpenTheirPages() {
        open()
        tap(R.string.feedback)
        // Feedback starts a SENDTO intent whose subject is the feedback tips string.
        val mail = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_SENDTO }
        assertEquals(app.getString(R.string.myfeedback_tips), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // Each page row must open the URL registered for it.
        assertEquals(Uri.parse("https://docs.example/terms-of-service"), opensPage(R.string.term_service, "https://docs.example/terms-of-service"))
        assertEquals(Uri.parse("https://docs.example/privacy-policy"), opensPage(R.string.privacy_agreement, "https://docs.example/privacy-policy"))
    }

    @Test
    fun rateAndStabilityRowsOpenTheirDialogs() {
        open()
        tap(R.string.score)
        assertTrue((ShadowDialog.getLatestDialog() as RateDialog).isShowing)
        // Dismissed so the next getLatestDialog returns the stability row's dialog.
        ShadowDialog.getLatestDialog().dismiss()
        tap(R.string.stability_mode)
        // The cast fails if the stability row opened another kind of dialog.
        assertTrue((ShadowDialog.getLatestDialog() as BatteryDialog).isShowing)
    }

    @Test
    fun versionBannerAndBackThroughTheInterstitial() {
        val scenario = open()
        // The page scrolls: on Robolectric's 470 dp screen the line sits below the fold (y 527).
        compose.onNodeWithText(app.getString(R.string.version_bf) + ":  V1.0").performScrollTo().assertIsDisplayed()
        scenario.onActivity {
            // The banner view is already set when the activity is reached.
            assertNotNull(it.bannerView)
            it.onBackPressed()
            // The interstitial is switched off, so its callback closes the screen at once.
            assertTrue(it.isFinishing)
        }
    }
}
