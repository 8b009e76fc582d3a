package com.bridaro.mobilemaster.junk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.handleFileClick
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.pendingIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The home junk rows (1 redundant, 2 large, 3 duplicate, 4 recent) behind the storage permission. */
@RunWith(AndroidJUnit4::class)
class JunkCategoryGateTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun withoutStorageAccessTheCategoryWaitsForThePermission() {
        val vm = StorageViewModel()
        handleFileClick(2, app, false, vm)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(true, vm.progressLive.value)
        assertEquals(LargeFileActivity::class.java.name, pendingIntent!!.component!!.className)
        assertEquals(FileShowType.LARGE_FILE.ordinal, pendingIntent!!.getIntExtra("type", -1))
    }

    @Test
    fun withStorageAccessTheCategoryOpens() {
        handleFileClick(3, app, true, StorageViewModel())
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LargeFileActivity::class.java.name, started.component!!.className)
        assertEquals(FileShowType.DUPLICATE_FILE.ordinal, started.getIntExtra("type", -1))
    }
}
