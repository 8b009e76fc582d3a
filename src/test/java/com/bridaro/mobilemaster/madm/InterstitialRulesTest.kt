/*
 * Robolectric tests that InterstitialAdManager.show follows AdConfig's on/off switch and show
 * interval, and calls the caller's callback in each case tested. setUp clears the loaded ad and
 * zeroes the stored last-show times and show count. show() counts each callback in goneOn, so each
 * test reads its counts from zero.
 */
package com.bridaro.mobilemaster.madm

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.adBlock
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.runMainLooper
import com.bridaro.mobilemaster.useAdConfig
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The interstitial goes through AdConfig's switch and interval, and the caller goes on either way. */
@RunWith(AndroidJUnit4::class)
class InterstitialRulesTest {
    private lateinit var activity: Activity
    private var goneOn = 0

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        InterstitialAdManager.interstitialAd = null
        DSCUtils.saveValueSync(0L, DSCUtils.interAdTimeCacheKey)
        DSCUtils.saveValueSync(0L, DSCUtils.interAdTimeCacheForLimitKey)
        DSCUtils.saveValueSync(0, DSCUtils.interShowCountCacheKey)
    }

    private fun show() = InterstitialAdManager.show(InterstitialAdManager.instance, activity) { goneOn++ }

    @Test
    fun shownWhenTheConfigAllowsItThenTheCallerGoesOn() {
        useAdConfig("""{"inters":${adBlock(1, 30)}}""")
        show()
        // When the ad is shown, the callback waits for the main looper instead of running inside
        // show.
        assertEquals(0, goneOn)
        runMainLooper()
        assertEquals(1, goneOn)
        // A shown ad stores its show time and raises the show count to 1.
        assertTrue(DSCUtils.getLong(0L, DSCUtils.interAdTimeCacheKey) > 0)
        assertEquals(1, DSCUtils.getInt(0, DSCUtils.interShowCountCacheKey))
    }

    @Test
    fun notShownWhenSwitchedOffOrWithinTheInterval() {
        useAdConfig("""{"inters":${adBlock(0, 30)}}""")
        show()
        // Switched off, the callback runs at once, before any looper run, and no ad is loaded.
        assertEquals(1, goneOn)
        assertNull(InterstitialAdManager.interstitialAd)

        useAdConfig("""{"inters":${adBlock(1, 30)}}""")
        // Ten seconds ago, which the test expects to lie within the configured interval.
        val lastShown = System.currentTimeMillis() - 10_000
        DSCUtils.saveValueSync(lastShown, DSCUtils.interAdTimeCacheKey)
        show()
        runMainLooper()
        assertEquals(2, goneOn)
        assertNull(InterstitialAdManager.interstitialAd)
        // The stored show time is unchanged, so nothing was shown.
        assertEquals(lastShown, DSCUtils.getLong(0L, DSCUtils.interAdTimeCacheKey))
    }
}
