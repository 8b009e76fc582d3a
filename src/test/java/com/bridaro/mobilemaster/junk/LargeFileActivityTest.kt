/*
 * Robolectric and Compose tests of LargeFileActivity, which lists large, recent, redundant or
 * duplicate files found in Robolectric's external storage. put and big write files under that
 * root, ten days old unless marked recent. open starts the screen with the same intent a home junk
 * row starts, with access given. shown waits until FileManagerViewModel hides its loader and
 * returns its list, and the other tests tick rows and use the bottom bar to delete, share or
 * rename, or change the sort. clearCaches registers a media provider and resets the view model's
 * static file caches before each test, since the caches outlive a single test.
 */
package com.bridaro.mobilemaster.junk

import android.app.Application
import android.content.Context
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.FinishPageActivity
import com.bridaro.mobilemaster.device.MediaRowsProvider
import com.bridaro.mobilemaster.device.MediaScreen.assertShares
import com.bridaro.mobilemaster.device.MediaScreen.order
import com.bridaro.mobilemaster.device.MediaScreen.sortBy
import com.bridaro.mobilemaster.handleFileClick
import com.bridaro.mobilemaster.idleUntil
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.nextStarted
import com.bridaro.mobilemaster.utils.DSCUtils
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class LargeFileActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val root get() = Environment.getExternalStorageDirectory()
    /**
     * Ten days before the test starts; files not marked recent get this as their last change time.
     */
    private val old = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)

    private fun put(path: String, size: Int = 10, seed: Int = 0, recent: Boolean = false): File {
        val f = File(root, path)
        f.parentFile!!.mkdirs()
        // The seed shifts the byte pattern, so two files with the same size and seed have equal
        // bytes and a different seed gives different bytes.
        f.writeBytes(ByteArray(size) { ((it + seed) % 251).toByte() })
        if (!recent) f.setLastModified(old)
        return f
    }

    /** A [mb] MB file, sparse, last changed ten days ago. */
    private fun big(path: String, mb: Long = 11) = File(root, path).apply {
        parentFile!!.mkdirs()
        // setLength sets the size without writing data; 11 MB is 11 × 1024 × 1024 = 11534336
        // bytes.
        RandomAccessFile(this, "rw").use { it.setLength(mb * 1024 * 1024) }
        setLastModified(old)
    }

    @Before
    fun clearCaches() {
        // The device's media provider, which the delete and rename paths tell of removed files.
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
        // The caches are static, so without this reset files left from an earlier test would show
        // here.
        FileManagerViewModel.cachedImageFiles = mutableListOf()
        FileManagerViewModel.cachedVideoFiles = mutableListOf()
        FileManagerViewModel.cachedAudioFiles = mutableListOf()
        FileManagerViewModel.cachedDocFiles = mutableListOf()
    }

    /** Opens [type] with the intent its home junk row starts (rows 1 redundant, 2 large, 3 duplicate, 4 recent) with access. */
    private fun open(type: FileShowType): ActivityScenario<LargeFileActivity> {
        // The list's index plus one is the row number; LARGE_FILE is at index 1, so its row is 2.
        val row = listOf(FileShowType.REDUNDANT_FILE, FileShowType.LARGE_FILE, FileShowType.DUPLICATE_FILE, FileShowType.RECENT_FILE).indexOf(type) + 1
        handleFileClick(row, ApplicationProvider.getApplicationContext(), true, StorageViewModel())
        // handleFileClick only starts the intent; the test takes that recorded intent from the
        // shadow application and launches it.
        return ActivityScenario.launch(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)
    }

    /** Opens the screen for [type] and waits until its list is loaded (the loader hides 2.4 s on). */
    private fun shown(type: FileShowType): List<FileInfo> = open(type).use { scenario ->
        lateinit var vm: FileManagerViewModel
        scenario.onActivity { vm = ViewModelProvider(it)[FileManagerViewModel::class.java] }
        // showFileType is the shared value the screen sets from the intent's type.
        assertEquals(type, showFileType)
        // Polls up to 10 s of looper and Compose clock time; the message names the type whose list
        // stayed loading.
        assertTrue("$type list not loaded", idleUntil(rule.mainClock, 10_000) { vm.isHideLoading.value == true })
        vm.docListData.value!!
    }

    @Test
    fun eachCategoryIsFoundInTheStorage() {
        val big = big("Movies/big.bin")
        val recent = put("Documents/new.txt", recent = true)
        val download = put("Download/a.txt")
        val apk = put("Apps/app.apk")
        val shot = put("Pictures/Screenshots/s.png")
        val dupA = put("A/copy.dat", 200 * 1024, seed = 7)
        val dupB = put("B/copy.dat", 200 * 1024, seed = 7)
        put("C/other.dat", 200 * 1024, seed = 9)
        put("D/copy.dat", 200 * 1024, seed = 7).appendBytes(byteArrayOf(1)) // the same first kilobytes, not a copy

        // Only the 11 MB file counts as large; the 10-byte and 200 KB files are not listed.
        assertEquals(listOf(big.absolutePath), shown(FileShowType.LARGE_FILE).map { it.absolutePath })
        val recentPaths = shown(FileShowType.RECENT_FILE).map { it.absolutePath }
        assertTrue(recent.absolutePath in recentPaths)
        // big was last changed ten days ago, so the recent list leaves it out.
        assertFalse(big.absolutePath in recentPaths)

        // Redundant files come back as folders, keyed here by dirName, each holding its children.
        val folders = shown(FileShowType.REDUNDANT_FILE).associate { it.dirName to it.folderChildren.map { c -> c.absolutePath } }
        assertEquals(listOf(apk.absolutePath), folders["APKS"])
        assertEquals(listOf(download.absolutePath), folders["Downloads"])
        assertEquals(listOf(shot.absolutePath), folders["Screenshots"])

        val groups = shown(FileShowType.DUPLICATE_FILE)
        // Only A and B match fully: C has other bytes and D has one extra byte, so there is one
        // group of two.
        assertEquals(1, groups.size)
        assertEquals(setOf(dupA.absolutePath, dupB.absolutePath), groups[0].folderChildren.map { it.absolutePath }.toSet())
    }

    /** Opens the large-file screen on one 11 MB file, ticks its row, taps [op] in the bar, then runs [then]. */
    private fun largeFileOperated(op: Int, then: (File) -> Unit) {
        val file = big("Movies/before.bin")
        open(FileShowType.LARGE_FILE).use {
            shows("before.bin")
            // The screen shows one file, so there is a single toggleable row to tick.
            rule.onNode(isToggleable()).performClick()
            rule.onNodeWithText(text(op)).performClick()
            then(file)
        }
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    /** Runs the looper and the Compose clock until [text] shows. */
    private fun shows(text: String) =
        assertTrue(text, idleUntil(rule.mainClock, 10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() })

    @Test
    fun deleteFromTheBarRemovesTheFileFromStorageListAndCache() {
        largeFileOperated(R.string.delete) { file ->
            shows(text(R.string.no_file))
            // The file is gone from storage, a finish page is started and the success toast is
            // shown.
            assertFalse(file.exists())
            assertNotNull(nextStarted(FinishPageActivity::class.java, rule.mainClock))
            assertEquals(text(R.string.delete_success), ShadowToast.getTextOfLatestToast())
        }
        assertEquals(emptyList<FileInfo>(), shown(FileShowType.LARGE_FILE)) // opened again, from the cache
    }

    @Test
    fun shareFromTheBarHandsTheFileOver() {
        val file = big("Movies/clip.mp4")
        open(FileShowType.LARGE_FILE).use {
            shows("clip.mp4")
            rule.onNode(isToggleable()).performClick()
            assertShares(file) { rule.onNodeWithText(text(R.string.txt_share)).performClick() }
        }
    }

    @Test
    fun renameThroughTheDialogRenamesFileRowAndCache() {
        largeFileOperated(R.string.rename) { file ->
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.editRename).setText("after.bin")
            dialog.findViewById<Button>(R.id.btnOK).performClick()
            shows("after.bin")
            assertEquals(0, rule.onAllNodes(isOn()).fetchSemanticsNodes().size) // the renamed row is no longer ticked
            assertFalse(file.exists())
        }
        // After the screen closes, the file must exist under the new name and a reopened screen
        // must list it.
        val renamed = File(root, "Movies/after.bin")
        assertTrue(renamed.exists())
        assertEquals(listOf(renamed.absolutePath), shown(FileShowType.LARGE_FILE).map { it.absolutePath })
    }

    @Test
    fun aDeletedDuplicateLeavesItsGroupAndNoRowStaysTicked() {
        val copies = listOf("A/one.dat", "B/two.dat", "C/three.dat").map { put(it, 200 * 1024, seed = 7) }
        open(FileShowType.DUPLICATE_FILE).use {
            shows("three.dat")
            // Index 1 ticks the second of the three rows, so one copy is deleted.
            rule.onAllNodes(isToggleable())[1].performClick()
            rule.onNodeWithText(text(R.string.delete)).performClick()
            // The group drops from three rows to two, and the two copies left stay listed.
            assertTrue(idleUntil(rule.mainClock, 10_000) { rule.onAllNodes(isToggleable()).fetchSemanticsNodes().size == 2 })
            assertEquals(0, rule.onAllNodes(isOn()).fetchSemanticsNodes().size)
            // Exactly one file left storage; two copies remain.
            assertEquals(2, copies.count { it.exists() })
        }
    }

    @Test
    fun theSortPickedInTheSheetHoldsWhenTheScreenOpensAgain() {
        big("Movies/a.bin", 12)
        big("Movies/b.bin")
        open(FileShowType.LARGE_FILE).use {
            assertEquals(listOf("b.bin", "a.bin"), rule.order("a.bin", "b.bin")) // by name, the default
            rule.sortBy(text(R.string.txt_large_files), "Size")
            // By size the 12 MB a.bin comes before the 11 MB b.bin; the wait covers the re-sort.
            assertTrue(idleUntil(rule.mainClock, 10_000) { rule.order("a.bin", "b.bin") == listOf("a.bin", "b.bin") })
        }
        // A new screen opens with the sort picked in the sheet, which line below resets in the
        // stored preference.
        open(FileShowType.LARGE_FILE).use { assertEquals(listOf("a.bin", "b.bin"), rule.order("a.bin", "b.bin")) }
        DSCUtils.saveValueSync(0, "sp_key_sort_type") // the JVM's store is shared with the other tests
    }
}
