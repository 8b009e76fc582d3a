package com.bridaro.mobilemaster.device.file

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The storage browser, from the device-info page's Browse: rename at the root, into a folder, delete two files there, back up. */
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

    private fun FileViewActivity.tap(text: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.onNodeWithText(getString(text)).performClick()
    }

    @Test
    fun renamesAtTheRootEntersAFolderInOrderDeletesTwoFilesThereAndComesBackUp() {
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media") // the delete drops the MediaStore rows too
        val root = Environment.getExternalStorageDirectory()
        // Made neither in the listed order nor in its reverse.
        val notes = listOf("Notes/b.txt", "Notes/Old/", "Notes/a.txt").map { path ->
            File(root, path).apply { if (path.endsWith("/")) mkdirs() else { parentFile!!.mkdirs(); writeText(path) } }
        }
        File(root, "memo.txt").writeText("m")
        val browse = intentFromDeviceCard(rule, "Browse", FileViewActivity::class.java)

        ActivityScenario.launch<FileViewActivity>(browse).use { it.onActivity { activity ->
            // At the root, before any folder was opened: rename reloads the root.
            activity.waitFor { "memo.txt" in it && "Notes" in it }
            activity.row("memo.txt").performLongClick()
            activity.tap(R.string.a_rename)
            ShadowDialog.getLatestDialog().run {
                findViewById<EditText>(R.id.editRename).setText("plan.txt")
                findViewById<View>(R.id.btnOK).performClick()
            }
            activity.waitFor { "plan.txt" in it && "memo.txt" !in it }

            activity.row("Notes").performClick()
            activity.waitFor { it.size == 3 }
            assertEquals(listOf("Old", "a.txt", "b.txt"), activity.fileList.map { it.dirName }) // folders first, then by name

            // Both files at once: one delete, and the browser stays in the folder.
            activity.row("a.txt").performLongClick()
            activity.row("b.txt").findViewById<View>(R.id.checkBoxFile).performClick()
            activity.tap(R.string.delete)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
            activity.waitFor { it == listOf("Old") }
            assertFalse(notes[0].exists() || notes[2].exists())
            assertEquals("Notes", activity.viewBinding.tvTitleAll.text.toString())

            activity.onBackPressed()
            activity.waitFor { "Notes" in it }
            assertEquals(1, activity.folderStack.size)
            assertTrue(File(root, "plan.txt").exists())
        } }
    }
}
