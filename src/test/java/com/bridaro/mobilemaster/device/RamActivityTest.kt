/*
 * Checks that the RAM screen, opened from its device card, shows the memory the shadowed
 * ActivityManager reports, both in the ring's texts and in a live curve. availableMb sets the
 * memory info before each reading, and curveRow copies the window into a bitmap to find the row
 * where the curve's line is drawn. The test compares two such rows taken eight seconds apart,
 * around a memory change that the ring's texts cannot show.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.app.ActivityManager
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RamActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Sets total memory to 8192 MB and available memory to mb; shl 20 turns MB into bytes. With
     * 2005 MB free, 6187 of 8192 MB are used, which the screen must show as 75% and 6.0GB/8.0GB.
     * With 2045 MB free, 6147 MB are used, which still rounds to 75%.
     */
    private fun availableMb(mb: Long) {
        val context = ApplicationProvider.getApplicationContext<AppSM>()
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 8192L shl 20; availMem = mb shl 20 }
        )
    }

    /** The screen row of the live curve's line (its blue), 40 px right of where the curve starts. */
    private fun curveRow(activity: Activity): Double {
        // Compose must finish drawing before the copy. The copy's result comes back through a
        // main-looper Handler, so the main looper is idled before the bitmap's pixels are read.
        compose.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(activity.window, bitmap, {}, Handler(Looper.getMainLooper()))
        ShadowLooper.idleMainLooper()
        val pixels = IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }
        // For each pixel of the line's exact colour, index % width is its column and index / width
        // is its row. The first such column plus 40 is a point inside the curve. Averaging that
        // column's rows gives one y even for a line several pixels thick. minOf throws if no pixel
        // has the colour, which fails the test.
        val blue = pixels.indices.filter { pixels[it] == 0xFF4E79F6.toInt() }
        val column = blue.minOf { it % view.width } + 40
        return blue.filter { it % view.width == column }.map { it / view.width }.average()
    }

    @Test
    fun theRingAndTheCurveFollowTheMemoryAndroidReports() {
        // 2005 mod 100 is 5, the curve's y before the change.
        availableMb(2005)
        val intent = intentFromDeviceCard(compose, "RAM", RamActivity::class.java)
        ActivityScenario.launch<RamActivity>(intent).use { scenario ->
            compose.onNodeWithText("75%").assertExists()
            compose.onNodeWithText("6.0GB/8.0GB").assertExists()
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            // The curve takes a reading a second; its seven points draw the available MB mod 100 as y
            // (px). 40 MB more leaves the ring's texts as they were, so only the curve can show it.
            compose.mainClock.advanceTimeBy(8_000)
            val before = curveRow(activity)
            availableMb(2045)
            compose.mainClock.advanceTimeBy(8_000)
            compose.onNodeWithText("75%").assertExists()
            // 2045 mod 100 is 45 and 2005 mod 100 is 5, so the line's row must grow by 40, within
            // 1 px.
            assertEquals(45.0 - 5.0, curveRow(activity) - before, 1.0)
        }
    }
}
