/*
 * Runs the audio screen end to end, with MediaRowsProvider serving the media rows. Its two rows
 * point at real files on Robolectric's storage. The screen is opened with the intent the home
 * media folder builds, and each action is driven through the Compose tree or the screen's own
 * dialog. The steps depend on their order: sorting by size changes which row index holds which
 * file, and the delete changes the rows again before the rename.
 */
package com.bridaro.mobilemaster.device

import android.provider.MediaStore.Audio.Media
import android.webkit.MimeTypeMap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.idleUntil
import com.bridaro.mobilemaster.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The audio list, from the home media folder: list, sort, share, delete and rename through the screen's own dialogs. */
@RunWith(AndroidJUnit4::class)
class AudioActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun listsSortsSharesDeletesAndRenamesTheAudioOfTheMediaStore() = with(MediaScreen) {
        val old = file("Music/old.mp3")
        val song = file("Music/song.mp3")
        // Lets the mp3 extension resolve to its mime type and back, which the rename needs in
        // order to put ".mp3" on the new name.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")
        MediaRowsProvider.columns = arrayOf(
            Media._ID, Media.TITLE, Media.DISPLAY_NAME, Media.ALBUM, Media.ARTIST, Media.DATA,
            Media.SIZE, Media.DATE_MODIFIED, Media.MIME_TYPE
        )
        // The provider's lists live in a companion object and outlast a test, so they are emptied
        // first.
        MediaRowsProvider.rows.clear()
        MediaRowsProvider.updates.clear()
        // The song is the bigger file, the old one sorts first by name.
        MediaRowsProvider.rows.add(arrayOf(1L, "old", "old.mp3", null, null, old.path, 10L, 2_000L, "audio/mpeg"))
        MediaRowsProvider.rows.add(arrayOf(2L, "song", "song.mp3", null, null, song.path, 5_000L, 1_000L, "audio/mpeg"))

        ActivityScenario.launch<AudioActivity>(openFromHome("Audios")).use { scenario ->
            rule.loaded(scenario)
            assertEquals(listOf("old.mp3", "song.mp3"), rule.order("old.mp3", "song.mp3"))
            // After the sort by size, song.mp3 (5,000) comes above old.mp3 (10).
            rule.sortBy(app.getString(R.string.title_audio), "Size")
            assertTrue(idleUntil(rule.mainClock) { rule.order("old.mp3", "song.mp3") == listOf("song.mp3", "old.mp3") })

            // Ticks the second checkbox, which after the size sort belongs to old.mp3; the share
            // check below confirms this.
            rule.tick(1)
            assertShares(old) { rule.onNodeWithText(app.getString(R.string.txt_share)).performClick() }
            // There is no confirm dialog on this screen: the delete goes straight through and
            // opens FinishPageActivity.
            rule.onNodeWithText(app.getString(R.string.delete)).performClick()
            assertNotNull(nextStarted(FinishPageActivity::class.java, rule.mainClock))
            assertFalse(old.exists())
            assertTrue(idleUntil(rule.mainClock) { !rule.shows("old.mp3") })

            // With old.mp3 gone, the first checkbox belongs to song.mp3.
            rule.tick(0)
            rule.onNodeWithText(app.getString(R.string.a_rename)).performClick()
            // The dialog offers the name without its extension and is confirmed with the new base
            // name.
            renameTo("song", "tune")
            assertEquals("tune.mp3", MediaRowsProvider.updates.single().getAsString(Media.DISPLAY_NAME))
            assertTrue(idleUntil(rule.mainClock) { ShadowToast.getTextOfLatestToast() == app.getString(R.string.am_rename_success) })
        }
    }
}
