package com.bridaro.mobilemaster.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DSCUtilsTest {

    @Test
    fun valuesRoundTripThroughTheStoreTheAppSetUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // AppSM.onCreate hands the app's data store to DSCUtils; reads and saves go through it.
        assertSame(with(DSCUtils) { app.appDataStore }, DSCUtils.dataStore)

        DSCUtils.saveValue("abc", "t_string")
        DSCUtils.saveValue(7, "t_int")
        DSCUtils.saveValue(true, "t_bool")
        DSCUtils.saveValueSync(5L, "t_long")
        DSCUtils.saveValue(1.5f, "t_float")

        assertEquals("abc", DSCUtils.getString("t_string", ""))
        assertEquals(7, DSCUtils.getInt(0, "t_int"))
        assertEquals(true, DSCUtils.getBoolean("t_bool", false))
        assertEquals(5L, DSCUtils.getLong(0L, "t_long"))
        assertEquals(1.5f, DSCUtils.getFloat("t_float", 0f), 0f)
        // getValue reads by the default's type; a missing key gives the default.
        val stored: Int = DSCUtils.getValue(-1, "t_int")
        val missing: Int = DSCUtils.getValue(-1, "t_missing")
        assertEquals(7, stored)
        assertEquals(-1, missing)
        assertEquals("abc", DSCUtils.getValue("", "t_string"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aTypeTheStoreCannotHoldIsRefused() {
        DSCUtils.saveValue(2.5, "t_double")
    }
}
