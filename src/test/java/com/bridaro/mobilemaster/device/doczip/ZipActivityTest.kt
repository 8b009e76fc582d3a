/*
 * Fills MediaRowsProvider with two archive rows and one text row, then opens the archive list from
 * home. It checks that only archives are listed, first by size and then by date, and that delete
 * and rename work through the screen's dialogs. The rename is verified through the single
 * MediaStore update the provider records, not through the file. tick picks rows by their current
 * index, so the steps depend on this order.
 */
package com.bridaro.mobilemaster.device.doczip

import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.MediaRowsProvider
import com.bridaro.mobilemaster.device.MediaScreen
import com.bridaro.mobilemaster.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The archive list, from the home media folder: list, sort, delete and rename through the screen's own dialogs. */
@RunWith(AndroidJUnit4::class)
class ZipActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun listsSortsDeletesAndRenamesTheArchivesOfTheMediaStore() = with(MediaScreen) {
        val big = file("Download/big.zip")
        val old = file("Download/old.rar")
        // Maps the zip extension to application/zip in Robolectric's MimeTypeMap, for code that
        // looks up types by extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("zip", "application/zip")
        MediaRowsProvider.columns = arrayOf(
            FileColumns._ID, FileColumns.DATA, FileColumns.SIZE, FileColumns.DATE_MODIFIED,
            FileColumns.DISPLAY_NAME, FileColumns.MIME_TYPE
        )
        MediaRowsProvider.rows.clear()
        // Clearing updates ensures the single() check below sees only this test's rename.
        MediaRowsProvider.updates.clear()
        // The old archive is the smaller one and the newer one; the text file is no archive.
        MediaRowsProvider.rows.add(arrayOf(1L, big.path, 5_000L, 1_000L, "big.zip", "application/zip"))
        MediaRowsProvider.rows.add(arrayOf(2L, file("Download/notes.txt").path, 99L, 3_000L, "notes.txt", "text/plain"))
        MediaRowsProvider.rows.add(arrayOf(3L, old.path, 10L, 2_000L, "old.rar", "application/x-rar-compressed"))

        ActivityScenario.launch<ZipActivity>(openFromHome("Zips")).use { scenario ->
            rule.loaded(scenario)
            // The default order is by size, largest first: big.zip at 5000 comes before old.rar at
            // 10.
            assertEquals(listOf("big.zip", "old.rar"), rule.order("big.zip", "old.rar"))
            assertFalse(rule.shows("notes.txt"))
            rule.sortBy(app.getString(R.string.zips), "Date")
            // Date order is newest first: old.rar at 2000 comes before big.zip at 1000.
            assertTrue(idleUntil(rule.mainClock) { rule.order("big.zip", "old.rar") == listOf("old.rar", "big.zip") })

            // Index 0 is now old.rar, the row to delete.
            rule.tick(0)
            rule.onNodeWithText(app.getString(R.string.delete)).performClick()
            assertTrue(idleUntil(rule.mainClock) { !rule.shows("old.rar") })
            assertFalse(old.exists())

            // Only big.zip is left, at index 0.
            rule.tick(0)
            rule.onNodeWithText(app.getString(R.string.a_rename)).performClick()
            // Only the base name is typed, and the recorded DISPLAY_NAME archive.zip shows that
            // the .zip extension was kept.
            renameTo("big", "archive")
            assertEquals("archive.zip", MediaRowsProvider.updates.single().getAsString(FileColumns.DISPLAY_NAME))
            assertTrue(idleUntil(rule.mainClock) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.am_rename_success) })
        }
    }
}
