/*
 * Compose tests that, with all-files access off, a home junk row or a device-info folder first
 * shows one permission gate, whose OK opens the system all-files page. gatedThenOpened then grants
 * access through the shadow AppOpsManager and moves MainActivity to CREATED and back to RESUMED,
 * as a return from that page. It expects the tapped screen to start on that return. The first test
 * also checks that a later tap, with access already given, opens its screen without a gate.
 */
package com.bridaro.mobilemaster.junk

import android.app.AppOpsManager
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.test.platform.app.InstrumentationRegistry
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.MainActivity
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.PhotoImageViewActivity
import com.bridaro.mobilemaster.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/** The home junk rows and the device-info folders behind all-files access: the gate, then the screen on the return. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JunkCategoryGateTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for the app's uid and package on Robolectric's
     * AppOpsManager shadow; MODE_IGNORED here means access off, MODE_ALLOWED on.
     */
    private fun allFilesAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)

    /** A phone used by touch (no focused view keeps the other page composed), all-files access off. */
    @Before
    fun withoutAccess() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ShadowEnvironment.addExternalDir("sdcard")
        allFilesAccess(AppOpsManager.MODE_IGNORED)
    }

    /** Taps [label]: one gate, whose OK opens the system page; access given there, the return opens [cls]. */
    private fun gatedThenOpened(main: ActivityScenario<MainActivity>, label: Int, cls: Class<*>): Intent {
        rule.onNodeWithText(app.getString(label)).performScrollTo().performClick()
        rule.onNodeWithText(app.getString(R.string.permission_need)).assertExists() // fails on two gates
        rule.onNodeWithText(app.getString(R.string.txt_ok)).performClick()
        // Drains the started activities until the all-files settings intent turns up; any stops at
        // the first match and returns false if none is found.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION })
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        // Dropping to CREATED and back to RESUMED stands for leaving for the settings page and
        // coming back, and waitForIdle lets Compose settle in between.
        main.moveToState(Lifecycle.State.CREATED)
        rule.waitForIdle()
        main.moveToState(Lifecycle.State.RESUMED)
        // The !! fails the test if no start of cls is seen.
        return nextStarted(cls, rule.mainClock)!!
    }

    @Test
    fun aJunkRowOpensOnTheReturnAndTheNextTapIsNotGated() {
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            val waited = gatedThenOpened(main, R.string.txt_large_files, LargeFileActivity::class.java)
            assertEquals(FileShowType.LARGE_FILE.ordinal, waited.getIntExtra("type", -1))
            // Access is now allowed, so this tap must start its screen straight away with no gate.
            rule.onNodeWithText(app.getString(R.string.txt_duplicate_files)).performScrollTo().performClick()
            assertEquals(FileShowType.DUPLICATE_FILE.ordinal, nextStarted(LargeFileActivity::class.java, rule.mainClock)!!.getIntExtra("type", -1))
        }
    }

    @Test
    fun aDeviceInfoFolderOpensOnTheReturn() {
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            rule.onNodeWithText(app.getString(R.string.device_info)).performClick()
            gatedThenOpened(main, R.string.images, PhotoImageViewActivity::class.java)
        }
    }
}
