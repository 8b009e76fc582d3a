package com.bridaro.mobilemaster.device

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under a plain Application instead of the one the manifest names.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class FileActionsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun renameGivesTheRowANewDisplayNameWithTheTypesExtension() {
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        // There is no _id column, so the provider's query returns this row for any uri, including
        // the one ending in 7 below.
        MediaRowsProvider.columns = arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATA
        )
        MediaRowsProvider.rows.clear()
        MediaRowsProvider.rows.add(arrayOf("song.mp3", "audio/mpeg", "/sdcard/Music/song.mp3"))
        MediaRowsProvider.updates.clear()
        val results = mutableListOf<Pair<Boolean, String>>()

        FileActions.renameMediaFiles(
            activity, listOf(Uri.parse("content://media/external/audio/media/7")), "tune"
        ) { ok, name -> results.add(ok to name) }

        // There is one callback per uri. The ".mp3" comes from the row's audio/mpeg type through
        // the mapping above.
        assertEquals(listOf(true to "tune.mp3"), results)
        assertEquals("tune.mp3", MediaRowsProvider.updates.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun deleteRemovesTheSelectedFile() {
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media") // the delete drops its MediaStore row too
        val file = File(activity.getExternalFilesDir(null), "old.mp3").apply { writeText("x") }
        val audio = AudioInfo(1L, "old", null, null, file.path, "", file.path, "1 B", null, 1L, 0L, 0)

        FileActions.deleteItems(activity, listOf(audio)) { }
        // The delete may finish after deleteItems returns, so the file is polled for up to 500 ×
        // 10 ms, which is five seconds.
        for (i in 0 until 500) {
            if (!file.exists()) break
            Thread.sleep(10)
        }
        assertFalse(file.exists())
    }
}
