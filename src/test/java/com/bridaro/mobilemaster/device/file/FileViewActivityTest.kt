package com.bridaro.mobilemaster.device.file

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.MediaRowsProvider
import com.bridaro.mobilemaster.device.intentFromDeviceCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** J23 from the device-info page's Browse: into a folder, delete a file there, back up. */
@RunWith(AndroidJUnit4::class)
class FileViewActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // The listing is read on the IO dispatcher and posted to the main looper.
    private fun FileViewActivity.waitFor(shown: (List<String>) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(fileList.map { it.dirName })) return
            Thread.sleep(10)
        }
        fail("listing never showed the expected entries: ${fileList.map { it.dirName }}")
    }

    private fun FileViewActivity.row(name: String): View {
        viewBinding.rvImageList.run { measure(0, 0); layout(0, 0, 1080, 1920) }
        return viewBinding.rvImageList.findViewHolderForAdapterPosition(fileList.indexOfFirst { it.dirName == name })!!.itemView
    }

    @Test
    fun entersAFolderTheTestMadeDeletesAFileThereAndComesBackUp() {
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media") // the delete drops the MediaStore row too
        val root = Environment.getExternalStorageDirectory()
        File(root, "Notes").mkdirs()
        val note = File(root, "Notes/a.txt").apply { writeText("a") }
        val browse = intentFromDeviceCard(rule, "Browse", FileViewActivity::class.java)

        ActivityScenario.launch<FileViewActivity>(browse).use { it.onActivity { activity ->
            activity.waitFor { "Notes" in it }
            activity.row("Notes").performClick()
            activity.waitFor { it == listOf("a.txt") }
            assertEquals("Notes", activity.viewBinding.tvTitleAll.text.toString())

            activity.row("a.txt").performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            rule.onNodeWithText(activity.getString(R.string.delete)).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
            activity.waitFor { it.isEmpty() }
            assertFalse(note.exists())

            activity.onBackPressed()
            activity.waitFor { "Notes" in it }
            assertEquals(1, activity.folderStack.size)
        } }
    }
}
