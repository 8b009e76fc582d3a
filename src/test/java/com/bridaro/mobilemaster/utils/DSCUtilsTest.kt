/*
 * Checks that a string, a long and a boolean saved through DSCUtils read back with the saved
 * values, and that an unset string key gives back the default passed in.
 */
package com.bridaro.mobilemaster.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.utils.DSCUtils.dataStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DSCUtilsTest {
    @Test
    fun valuesRoundTripThroughTheDataStore() {
        // The store is set before any read or write, so every call below goes to the application's
        // DataStore.
        DSCUtils.preferenceStore = ApplicationProvider.getApplicationContext<Application>().dataStore
        // No value has been saved under this key yet, so the default passed in, here empty, comes
        // back.
        assertEquals("", DSCUtils.getValue("", "k_str"))
        DSCUtils.saveValue("x", "k_str")
        DSCUtils.saveValue(7L, "k_long")
        DSCUtils.saveValue(true, "k_bool")
        assertEquals("x", DSCUtils.getValue("", "k_str"))
        assertEquals(7L, DSCUtils.getLong(0L, "k_long"))
        assertEquals(true, DSCUtils.getValue(false, "k_bool"))
    }
}
