/*
 * Registers MediaRowsProvider under the media authority and calls ZipViewModel directly, without a
 * screen. getAudioList delivers its result into audioListData asynchronously, so the test polls
 * for it. getAudioListSort is then checked in two modes. Among the rows are one with a null path
 * and a .txt file, and neither may appear in the list.
 */
package com.bridaro.mobilemaster.device.doczip

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.device.MediaRowsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ZipViewModelTest {
    @Test
    fun archivesAreListedAndSortedBySizeAndByDate() {
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
        MediaRowsProvider.columns = arrayOf(
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        MediaRowsProvider.rows.clear()
        // The small archive is the newer one, so the size and date orders differ.
        MediaRowsProvider.rows.add(arrayOf(1L, "/sdcard/Download/small.rar", 10L, 2_000L))
        MediaRowsProvider.rows.add(arrayOf(4L, null, 1L, 1L)) // a row with no path
        MediaRowsProvider.rows.add(arrayOf(2L, "/sdcard/Download/notes.txt", 99L, 3_000L))
        MediaRowsProvider.rows.add(arrayOf(3L, "/sdcard/Download/big.zip", 5_000L, 1_000L))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val model = ZipViewModel()

        // Mode 2 must give size order, largest first, as the first assertion shows.
        model.getAudioList(context, 2)
        var listed: List<AudioInfo>? = null
        // Idling the main looper lets posted values land, and sleeping gives work on other threads
        // time to finish. 500 tries of 10 ms bound the wait to about five seconds, plus idling.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            listed = model.audioListData.value
            if (listed != null) break
            Thread.sleep(10)
        }

        // Only the .zip and .rar rows remain. With no DISPLAY_NAME column, the titles here are the
        // file names taken from the paths.
        assertEquals(listOf("big.zip", "small.rar"), listed!!.map { it.title })
        assertEquals(listOf(5_000L, 10L), listed.map { it.sizeLong })
        // Mode 1 sorts by date, newest first: small.rar at 2000 comes before big.zip at 1000. Mode
        // 0 gives the size order back.
        assertEquals(listOf("small.rar", "big.zip"), model.getAudioListSort(context, listed, 1).map { it.title })
        assertEquals(listOf("big.zip", "small.rar"), model.getAudioListSort(context, listed, 0).map { it.title })
    }
}
