package com.bridaro.mobilemaster.device.file

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AndroidJUnit4::class)
class FileViewActivityTest {
    // The listing is read on the IO dispatcher and posted to the main looper.
    private fun FileViewActivity.waitFor(shown: (List<String>) -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(fileList.map { it.dirName })) return
            Thread.sleep(10)
        }
        fail("listing never showed the expected entries: ${fileList.map { it.dirName }}")
    }

    @Test
    fun entersAFolderTheTestMadeAndComesBackUp() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Notes").mkdirs()
        File(root, "Notes/a.txt").writeText("a")
        val activity = Robolectric.buildActivity(FileViewActivity::class.java).setup().get()
        activity.waitFor { "Notes" in it }

        val position = activity.fileList.indexOfFirst { it.dirName == "Notes" }
        activity.adapters.getOnItemClickListener()!!.onClick(activity.adapters, View(activity), position)
        activity.waitFor { it == listOf("a.txt") }
        assertEquals("Notes", activity.viewBinding.tvTitleAll.text.toString())

        activity.onBackPressed()
        activity.waitFor { "Notes" in it }
        assertEquals(1, activity.folderStack.size)
    }
}
