package com.bridaro.mobilemaster

import android.content.Intent
import androidx.compose.ui.test.MainTestClock
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Runs the main looper, and the Compose test clock when a test has one, in 200 ms steps until
 * [done] holds or [timeoutMs] of real time has passed. The splash times its progress by the wall
 * clock, so real time passes too.
 */
fun idleUntil(clock: MainTestClock? = null, timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (!done()) {
        if (System.nanoTime() > end) return false
        clock?.advanceTimeBy(200)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    return true
}

/** The next activity the app starts whose class is [cls], skipping others; null if none comes. */
fun nextStarted(cls: Class<*>, clock: MainTestClock? = null): Intent? {
    val app = shadowOf(ApplicationProvider.getApplicationContext<AppSM>())
    var found: Intent? = null
    idleUntil(clock) {
        found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
        found != null
    }
    return found
}
