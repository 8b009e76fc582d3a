/*
 * Robolectric test that CheckJunkActivity, built with pendingIntent already set, reads the storage
 * access into its StorageViewModel and then starts the saved intent. The test idles the main
 * looper after setup, so posted work runs before the view model and the started activity are read.
 */
package com.bridaro.mobilemaster.junk

import android.content.Intent
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.pendingIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The tools host screen checks the storage access and fires the intent saved while it was missing. */
@RunWith(AndroidJUnit4::class)
class CheckJunkActivityTest {
    @Test
    fun theScreenChecksStorageAndStartsTheSavedIntent() {
        // Gives Environment an external storage dir for the storage check to read.
        ShadowEnvironment.addExternalDir("sdcard")
        pendingIntent = Intent(ApplicationProvider.getApplicationContext(), LargeFileActivity::class.java)
            .putExtra("type", FileShowType.RECENT_FILE.ordinal)
        val activity = Robolectric.buildActivity(CheckJunkActivity::class.java).setup().get()
        // Work posted during setup only runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val storage = ViewModelProvider(activity)[StorageViewModel::class.java]
        assertEquals(Environment.isExternalStorageManager(), storage.permissionLive.value) // checked as it showed
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LargeFileActivity::class.java.name, started.component!!.className)
        assertEquals(FileShowType.RECENT_FILE.ordinal, started.getIntExtra("type", -1))
        // After starting the saved intent, the activity leaves the shared pendingIntent null.
        assertNull(pendingIntent)
    }
}
