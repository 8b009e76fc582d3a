/*
 * Drives MainActivity under Robolectric and counts the BatteryDialog instances among the shown
 * dialogs to check when the battery-optimisation prompt appears. setUp clears the stored prompt
 * time and marks the app as rated, so no rate prompt gets in the way. check runs
 * BatteryCheckRunnable directly and lets the main looper settle, so a test can check again without
 * restarting the activity.
 */
package com.bridaro.mobilemaster

import android.content.Context
import android.os.PowerManager
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.BatteryDialog

/** The battery-optimisation prompt after MainActivity starts, at most every 7 days. */
@RunWith(AndroidJUnit4::class)
class BatteryPromptTest {
    /** The home page's storage check reads Android's first external dir, which Robolectric adds on request. */
    @org.junit.Before
    fun externalStorage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
    }

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // A stored time of 0 lies far in the past, so the first check after the start may prompt.
        DSCUtils.saveValueSync(0L, DSCUtils.batteryUpdateTimeKey)
        // No rate prompt in the way.
        DSCUtils.saveValueSync(true, DSCUtils.hasRateKey)
    }

    /**
     * Counts every BatteryDialog shown so far, including closed ones, so the number can only grow
     * across a test.
     */
    private fun prompts() = ShadowDialog.getShownDialogs().filterIsInstance<BatteryDialog>().size

    private fun check() {
        BatteryCheckRunnable(main, 0).run()
        runMainLooper()
    }

    @Test
    fun promptAfterTheStartThenNotAgainWithinSevenDays() {
        useAdConfig("""{"isOpenBatteryOption":1}""")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two seconds of looper time let the prompt that follows the start appear.
        runMainLooper(2000)
        assertEquals(1, prompts())
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<BatteryDialog>().single()
        dialog.findViewById<View>(R.id.ivClose).performClick()
        // Closing stores the time the check reads.
        assertTrue(DSCUtils.getLong(0L, DSCUtils.batteryUpdateTimeKey) > 0)
        check()
        assertEquals(1, prompts())
        // Eight days back is past the seven-day limit, so the next check prompts a second time.
        DSCUtils.saveValueSync(System.currentTimeMillis() - 8 * 86_400_000L, DSCUtils.batteryUpdateTimeKey)
        check()
        assertEquals(2, prompts())
    }

    @Test
    fun noPromptWhenSwitchedOffOrExempt() {
        useAdConfig("""{"isOpenBatteryOption":0}""")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runMainLooper(2000)
        assertEquals(0, prompts())

        useAdConfig("""{"isOpenBatteryOption":1}""")
        val power = AppSM.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
        // With the prompt switched on again, an exempt package still gets no prompt.
        shadowOf(power).setIgnoringBatteryOptimizations(main.packageName, true)
        check()
        assertEquals(0, prompts())
    }
}
