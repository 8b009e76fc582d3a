/*
 * Tests Debouncer by running Robolectric's paused main looper forward by exact amounts of
 * milliseconds with advance, so delayed actions run at known times. One test shows that a second
 * debounce call drops the first action and restarts the 300 ms wait. The other shows that throttle
 * runs only the first call in a window, and that shouldProceed stays false until the window has
 * passed.
 */
package com.bridaro.mobilemaster.utils

import android.app.Application
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DebouncerTest {

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun debounceRunsOnlyTheLastActionOnceTheDelayHasPassed() {
        val runs = mutableListOf<String>()
        val debouncer = Debouncer(300)
        debouncer.debounce { runs += "first" }
        advance(200)
        debouncer.debounce { runs += "second" }
        // The second call came at 200 ms, so after another 299 ms its 300 ms delay is one short.
        // The first action, due at 300 ms, has not run either.
        advance(299)
        assertEquals(emptyList<String>(), runs)
        advance(1)
        assertEquals(listOf("second"), runs)
    }

    @Test
    fun throttleLetsOneCallThroughPerWindow() {
        var runs = 0
        val debouncer = Debouncer(300)
        debouncer.throttle { runs++ }
        debouncer.throttle { runs++ }
        // shouldProceed is false right after a throttle call, within the 300 ms window.
        assertFalse(debouncer.shouldProceed())
        assertEquals(1, runs)
        advance(300)
        assertTrue(debouncer.shouldProceed())
        // The test expects the true shouldProceed above to have started a new window, so this
        // throttle call, made at the same instant, does not run and runs stays 1.
        debouncer.throttle { runs++ }
        assertEquals(1, runs)
    }
}
