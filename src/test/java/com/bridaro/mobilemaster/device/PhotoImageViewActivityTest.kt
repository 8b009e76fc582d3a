/*
 * Tests PhotoImageViewActivity, opened with the intent the home media folder row starts. The
 * screen reads rows that MediaRowsProvider serves and real files under DCIM on Robolectric's
 * storage. Each test fills the provider, opens the screen, and reads the date rows straight from
 * the activity's RecyclerViews, polling until the grid has the expected shape. The media are dated
 * in seconds, some on one day and some a day earlier. The expected labels are formatted with the
 * default locale and time zone. Dialogs are found by type among the shown ones.
 */
package com.bridaro.mobilemaster.device

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.idleUntil
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.nextStarted
import com.bridaro.mobilemaster.runMainLooper
import com.bridaro.mobilemaster.ui.comonwidget.openCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The photo and video grid grouped by date, opened from the home media folders. */
@RunWith(AndroidJUnit4::class)
class PhotoImageViewActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()
    private val march5 = 1709640000L // 2024-03-05 12:00 UTC, in seconds as MediaStore keeps it
    /**
     * This is one day earlier: 86,400 seconds.
     */
    private val march4 = march5 - 86400
    /**
     * Newest first, each formatted as month name and day in the default locale and time zone.
     */
    private val dates = listOf(march5, march4).map { SimpleDateFormat("MMMM d", Locale.getDefault()).format(Date(it * 1000)) }

    @Before
    fun mediaAndStorageAccess() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
        MediaRowsProvider.rows.clear()
        MediaRowsProvider.updates.clear()
    }

    private fun media(name: String) =
        File(Environment.getExternalStorageDirectory(), "DCIM/$name").apply { parentFile!!.mkdirs(); writeText(name) }

    /** a.jpg and b.jpg taken on March 5, c.jpg on March 4, as the media store lists them. */
    private fun threePhotos(): List<File> {
        val photos = listOf("a.jpg", "b.jpg", "c.jpg").map(::media)
        MediaRowsProvider.columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATA)
        // The ids run from 1 to 3, and the date is stored as text; only the third photo gets the
        // earlier day.
        MediaRowsProvider.rows += photos.mapIndexed { i, photo -> arrayOf(i + 1L, "${if (i < 2) march5 else march4}", photo.path) }
        return photos
    }

    /** Opens the screen with the intent the home folder row starts. */
    private fun open(category: String): ActivityScenario<PhotoImageViewActivity> {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        openCategory(category, home, StorageViewModel())
        val intent: Intent = shadowOf(home).nextStartedActivity
        // Clears the app's recorded starts after launch, so later checks see only starts that the
        // screen makes.
        return ActivityScenario.launch<PhotoImageViewActivity>(intent).also { shadowOf(app).clearNextStartedActivities() }
    }

    /** The date rows of the grid, each with its label, date box and image cells. */
    private class DateRow(val label: String, val box: CheckBox, val cells: List<View>)

    /**
     * Only rows attached to the list are counted, so a row that is off screen or not yet bound is
     * missing.
     */
    private fun PhotoImageViewActivity.rows(): List<DateRow> = (0 until viewBinding.rvImageList.childCount).map { i ->
        val row = viewBinding.rvImageList.getChildAt(i)
        val grid = row.findViewById<RecyclerView>(R.id.recycleView)
        DateRow(
            row.findViewById<TextView>(R.id.tv_ds_date_time).text.toString(),
            row.findViewById(R.id.checkBoxDate),
            (0 until grid.childCount).map { grid.getChildAt(it) }
        )
    }

    private fun ActivityScenario<PhotoImageViewActivity>.rowsWhen(shown: (List<DateRow>) -> Boolean): List<DateRow> {
        var rows = emptyList<DateRow>()
        // Reads the rows on the main thread on each poll, for up to 10 seconds, and returns the
        // last read.
        assertTrue(idleUntil(rule.mainClock, 10_000) { onActivity { rows = it.rows() }; shown(rows) })
        return rows
    }

    /**
     * Returns the most recently shown dialog of type D; it throws if none of that type was shown.
     */
    private inline fun <reified D> shownDialog(): D = ShadowDialog.getShownDialogs().filterIsInstance<D>().last()

    @Test
    fun photosListedByDateOneSharedAndDeletedThroughTheConfirmDialog() {
        val (a, b, c) = threePhotos()

        open("Images").use { scenario ->
            val rows = scenario.rowsWhen { it.map { r -> r.cells.size } == listOf(2, 1) }
            assertEquals(dates, rows.map { it.label }) // newest first

            // Ticking a date's box selects all of that date's photos, which here is only c.jpg.
            rows[1].box.performClick() // the older date, all of it
            MediaScreen.assertShares(c) { rule.onNodeWithText(app.getString(R.string.txt_share)).performClick() }
            rule.onNodeWithText(app.getString(R.string.delete)).performClick()
            // Unlike the audio screen, this delete waits for the confirm dialog's OK.
            shownDialog<DeleteConfirmDialog>().findViewById<Button>(R.id.btnOK).performClick()

            // The delete removes the file and, through the provider's delete, its row, leaving 2
            // of the 3 rows.
            assertTrue(idleUntil(rule.mainClock, 10_000) { !c.exists() && MediaRowsProvider.rows.size == 2 })
            assertNotNull(nextStarted(FinishPageActivity::class.java, rule.mainClock))
            // The older date's row disappears once its only photo is gone.
            assertEquals(dates.take(1), scenario.rowsWhen { it.size == 1 }.map { it.label })
            assertTrue(a.exists() && b.exists())
        }
    }

    @Test
    fun selectAllInTheBarAfterOneDateTicksEveryPhotoAndKeepsTheBar() {
        threePhotos()

        open("Images").use { scenario ->
            scenario.rowsWhen { it.map { r -> r.cells.size } == listOf(2, 1) }[0].box.performClick() // two of the three
            rule.onNodeWithText(app.getString(R.string.select_all)).performClick()
            rule.waitForIdle()
            scenario.onActivity {
                // Select all adds the remaining photo: 2 + 1 = 3.
                assertEquals(3, it.selectedItems.size)
                // The action bar stays visible after select all.
                assertEquals(View.VISIBLE, it.viewBinding.composeView.visibility)
            }
        }
    }

    @Test
    fun videosListedByDateOneRenamedThroughTheRenameDialog() {
        val (x, y) = listOf("x.mp4", "y.mp4").map(::media)
        MediaRowsProvider.columns = arrayOf(
            MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE
        )
        // The ids are 7 and 8, with durations of 125,000 and 3,000 ms. x.mp4 is on the newer date
        // and y.mp4 on the older one.
        MediaRowsProvider.rows += listOf(
            arrayOf(7L, "$march5", 125_000L, x.path, "x.mp4", "video/mp4"),
            arrayOf(8L, "$march4", 3_000L, y.path, "y.mp4", "video/mp4")
        )

        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")

        open("Videos").use { scenario ->
            val rows = scenario.rowsWhen { it.map { r -> r.cells.size } == listOf(1, 1) }
            assertEquals(dates, rows.map { it.label }) // newest first
            // Video cells carry the video mark.
            assertEquals(View.VISIBLE, rows[1].cells[0].findViewById<View>(R.id.iv_video_mark).visibility)

            // Tapping y.mp4's thumbnail makes it the file the rename below acts on.
            rows[1].cells[0].findViewById<View>(R.id.iv_ds_imgv).performClick() // y.mp4
            rule.onNodeWithText(app.getString(R.string.a_rename)).performClick()
            val dialog = shownDialog<unnamed.RenameDialog>()
            val name = dialog.findViewById<EditText>(R.id.editRename)
            // The dialog offers the name without its extension.
            assertEquals("y", name.text.toString())
            name.setText("holiday")
            dialog.findViewById<Button>(R.id.btnOK).performClick()

            // The ".mp4" comes from the row's video/mp4 type, through the mapping added above.
            assertEquals("holiday.mp4", MediaRowsProvider.updates.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            runMainLooper()
            assertEquals(app.getString(R.string.am_rename_success), ShadowToast.getTextOfLatestToast())
            // The dialog closes after a successful rename.
            assertFalse(dialog.isShowing)
        }
    }
}
