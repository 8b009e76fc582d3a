/*
 * Fills MediaRowsProvider with two document rows backed by real files from MediaScreen.file, then
 * opens the document list from home. It checks the default name order, then the size order chosen
 * in the sort dialog, then shares and deletes one row and renames the other. Each check waits with
 * idleUntil because the list updates asynchronously. tick picks rows by their index in the current
 * order, so the steps must run in this sequence.
 */
package com.bridaro.mobilemaster.device.doczip

import android.provider.MediaStore.Files.FileColumns
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.MediaRowsProvider
import com.bridaro.mobilemaster.device.MediaScreen
import com.bridaro.mobilemaster.idleUntil
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** The document list, from the home media folder: list, sort, share, delete and rename through the screen's own dialogs. */
@RunWith(AndroidJUnit4::class)
class DocActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun listsSortsSharesDeletesAndRenamesTheDocumentsOfTheMediaStore() = with(MediaScreen) {
        val old = file("Documents/old.txt")
        val report = file("Documents/report.pdf")
        // The column order must match the order of the values in each row added below.
        MediaRowsProvider.columns = arrayOf(
            FileColumns._ID, FileColumns.TITLE, FileColumns.DATA, FileColumns.MIME_TYPE,
            FileColumns.DISPLAY_NAME, FileColumns.SIZE, FileColumns.DATE_MODIFIED
        )
        MediaRowsProvider.rows.clear()
        // The report is the bigger file, the old one sorts first by name.
        MediaRowsProvider.rows.add(arrayOf(1L, "old", old.path, "text/plain", "old.txt", 10L, 2_000L))
        MediaRowsProvider.rows.add(arrayOf(2L, "report", report.path, "application/pdf", "report.pdf", 5_000L, 1_000L))

        ActivityScenario.launch<DocActivity>(openFromHome("Docs")).use { scenario ->
            rule.loaded(scenario)
            assertEquals(listOf("old.txt", "report.pdf"), rule.order("old.txt", "report.pdf"))
            rule.sortBy(app.getString(R.string.docs), app.getString(R.string.size))
            // After sorting by size the list reads report.pdf, old.txt, so index 1 is old.txt, the
            // row shared and deleted next.
            assertTrue(idleUntil(rule.mainClock) { rule.order("old.txt", "report.pdf") == listOf("report.pdf", "old.txt") })

            rule.tick(1)
            assertShares(old) { rule.onNodeWithText(app.getString(R.string.txt_share)).performClick() }
            rule.onNodeWithText(app.getString(R.string.delete)).performClick()
            assertTrue(idleUntil(rule.mainClock) { !rule.shows("old.txt") })
            // The file on disk must be gone, not only its row in the list.
            assertFalse(old.exists())

            // With old.txt deleted, report.pdf is alone at index 0.
            rule.tick(0)
            rule.onNodeWithText(app.getString(R.string.a_rename)).performClick()
            renameTo("report.pdf", "final.pdf")
            // The rename keeps the folder and changes only the name, so the old path must no
            // longer exist.
            assertTrue(File(report.parent, "final.pdf").exists())
            assertFalse(report.exists())
            assertTrue(idleUntil(rule.mainClock) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.am_rename_success) })
        }
    }
}
