package com.bridaro.mobilemaster.junk

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.pendingIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The tools host screen fires the intent saved while the storage permission was missing. */
@RunWith(AndroidJUnit4::class)
class CheckJunkActivityTest {
    @Test
    fun theSavedIntentStartsOnceTheScreenIsShown() {
        ShadowEnvironment.addExternalDir("sdcard")
        pendingIntent = Intent(ApplicationProvider.getApplicationContext(), LargeFileActivity::class.java)
            .putExtra("type", FileShowType.RECENT_FILE.ordinal)
        val activity = Robolectric.buildActivity(CheckJunkActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LargeFileActivity::class.java.name, started.component!!.className)
        assertEquals(FileShowType.RECENT_FILE.ordinal, started.getIntExtra("type", -1))
        assertNull(pendingIntent)
    }
}
