/*
 * Walks a new user's first start in Robolectric, with native graphics, and saves each screen as a
 * PNG. The splash is launched in its own scenario, its Start button is clicked, and nextStarted
 * pulls out the MainActivity intent that the click recorded. That intent is then launched in a
 * second scenario, because Robolectric records an activity start without opening it. save waits
 * for Compose to settle, copies the window's pixels and writes the file, so it must run while its
 * scenario is still open.
 */
package com.bridaro.mobilemaster

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start as a new user walks it: the splash, Start with the privacy box ticked, MainActivity and
 * its device-info page. Each screen is saved as a PNG in target/screens/.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartWalkTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()
    /**
     * The path is relative to the test run's working directory. It is created once per test
     * instance, and each run overwrites files of the same name.
     */
    private val dir = File("target/screens").apply { mkdirs() }

    private fun <A : Activity> save(scenario: ActivityScenario<A>, name: String) {
        rule.waitForIdle()
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        val window = activity.window
        // The bitmap is sized to the decor view. The qualifiers give 360×640 dp at xhdpi's density
        // of 2, so the bitmap is 720×1280 pixels.
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // This stays -1 until the copy's callback runs. The callback is posted to the main looper,
        // which the idle call below runs.
        var result = -1
        PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        ShadowLooper.idleMainLooper()
        assertEquals(PixelCopy.SUCCESS, result)
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun walkFromTheSplashToMain() {
        // The home page's storage check reads Android's first external dir, which Robolectric adds on request.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        // Stores false under first_start before the splash starts, which is the state this walk
        // begins from.
        DSCUtils.saveValue(false, "first_start")
        val toMain = ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            save(splash, "1-splash")
            rule.onNodeWithText(app.getString(R.string.start_txt)).performClick()
            // This fails with a null-pointer error if no MainActivity start is recorded within the
            // wait's 30 seconds.
            nextStarted(MainActivity::class.java, rule.mainClock)!!
        }
        ActivityScenario.launch<MainActivity>(toMain).use { main ->
            save(main, "2-main")
            rule.onNodeWithText(app.getString(R.string.device_info)).performClick()
            save(main, "3-device-info")
        }
        assertTrue(File(dir, "3-device-info.png").length() > 0)
    }
}
