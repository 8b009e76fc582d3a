package com.bridaro.mobilemaster

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Lets the main looper (and its clock) run in 200 ms steps until [done] holds; the splash's
 * progress and the debouncers run on it. Real time passes too, for delays on other threads.
 */
fun idleUntil(maxSteps: Int = 150, done: () -> Boolean): Boolean {
    repeat(maxSteps) {
        if (done()) return true
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
    return done()
}

/** The next activity the app started whose class is [cls], skipping others; null if none comes. */
fun nextStarted(cls: Class<*>): Intent? {
    val app = shadowOf(ApplicationProvider.getApplicationContext<AppSM>())
    var found: Intent? = null
    idleUntil {
        generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            ?.let { found = it }
        found != null
    }
    return found
}
