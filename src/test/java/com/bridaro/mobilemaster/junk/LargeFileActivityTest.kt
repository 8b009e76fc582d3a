package com.bridaro.mobilemaster.junk

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.MediaRowsProvider
import com.bridaro.mobilemaster.modelbean.FileInfo
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class LargeFileActivityTest {
    private val root get() = Environment.getExternalStorageDirectory()
    private val old = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(10)

    private fun put(path: String, size: Int = 10, seed: Int = 0, recent: Boolean = false): File {
        val f = File(root, path)
        f.parentFile!!.mkdirs()
        f.writeBytes(ByteArray(size) { ((it + seed) % 251).toByte() })
        if (!recent) f.setLastModified(old)
        return f
    }

    @Before
    fun clearCaches() {
        // The device's media provider, which the delete and rename paths tell of removed files.
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
        FileManagerViewModel.cachedImageFiles = mutableListOf()
        FileManagerViewModel.cachedVideoFiles = mutableListOf()
        FileManagerViewModel.cachedAudioFiles = mutableListOf()
        FileManagerViewModel.cachedDocFiles = mutableListOf()
    }

    /** Opens the screen for [type] and waits until its list is loaded. */
    private fun shown(type: FileShowType): List<FileInfo> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LargeFileActivity::class.java)
            .putExtra("type", type.ordinal)
        val activity = Robolectric.buildActivity(LargeFileActivity::class.java, intent).setup().get()
        assertEquals(type, showFileType)
        val vm = ViewModelProvider(activity)[FileManagerViewModel::class.java]
        repeat(100) {
            if (vm.isHideLoading.value == true) return vm.docListData.value!!
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("$type list not loaded")
    }

    @Test
    fun eachCategoryIsFoundInTheStorage() {
        val big = File(root, "Movies/big.bin").apply { parentFile!!.mkdirs() }
        RandomAccessFile(big, "rw").use { it.setLength(11L * 1024 * 1024) }
        big.setLastModified(old)
        val recent = put("Documents/new.txt", recent = true)
        val download = put("Download/a.txt")
        val apk = put("Apps/app.apk")
        val shot = put("Pictures/Screenshots/s.png")
        val dupA = put("A/copy.dat", 200 * 1024, seed = 7)
        val dupB = put("B/copy.dat", 200 * 1024, seed = 7)
        put("C/other.dat", 200 * 1024, seed = 9)

        assertEquals(listOf(big.absolutePath), shown(FileShowType.LARGE_FILE).map { it.absolutePath })
        val recentPaths = shown(FileShowType.RECENT_FILE).map { it.absolutePath }
        assertTrue(recent.absolutePath in recentPaths)
        assertFalse(big.absolutePath in recentPaths)

        val folders = shown(FileShowType.REDUNDANT_FILE).associate { it.dirName to it.folderChildren.map { c -> c.absolutePath } }
        assertEquals(listOf(apk.absolutePath), folders["APKS"])
        assertEquals(listOf(download.absolutePath), folders["Downloads"])
        assertEquals(listOf(shot.absolutePath), folders["Screenshots"])

        val groups = shown(FileShowType.DUPLICATE_FILE)
        assertEquals(1, groups.size)
        assertEquals(setOf(dupA.absolutePath, dupB.absolutePath), groups[0].folderChildren.map { it.absolutePath }.toSet())
    }

    private class Screen(files: List<File>) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val vm = FileManagerViewModel()
        val list = mutableStateOf(files.map { fileInfoOf(it) }.toMutableList())
        val selected = mutableStateOf(list.value.toMutableList())

        init {
            vm.audioInfoListNew = list.value.map { it.copy() }.toMutableList()
        }
        val more = mutableStateOf(false)
        val bar = mutableStateOf(true)
        val uris = files.map { Uri.fromFile(it) }
        val done = CountDownLatch(1)
        val callback: (OperateType, String) -> Unit = { type, name ->
            FileOperationCallback(
                Ref.ObjectRef<FileManagerViewModel>().apply { element = vm },
                Ref.ObjectRef<State<MutableList<FileInfo>>>().apply { element = list },
                selected, more, bar
            ).invoke(type, name)
            done.countDown()
        }

        fun await() {
            repeat(100) {
                if (done.await(50, TimeUnit.MILLISECONDS)) return
                shadowOf(Looper.getMainLooper()).idle()
            }
            throw AssertionError("operation not finished")
        }
    }

    @Test
    fun deleteRemovesTheFileFromStorageAndList() {
        setShowFileType(FileShowType.LARGE_FILE)
        val keep = put("Download/keep.txt")
        val gone = put("Download/gone.txt")
        val screen = Screen(listOf(gone, keep))
        screen.selected.value = mutableListOf(screen.list.value[0])
        DeleteAction(screen.activity, listOf(Uri.fromFile(gone)), screen.callback).invoke()
        screen.await()
        assertFalse(gone.exists())
        assertEquals(listOf(keep.absolutePath), screen.list.value.map { it.absolutePath })
        assertFalse(screen.bar.value)
    }

    @Test
    fun renameThroughTheDialogRenamesFileAndEntry() {
        setShowFileType(FileShowType.RECENT_FILE)
        val file = put("Documents/before.txt")
        val screen = Screen(listOf(file))
        RenameAction(screen.uris, screen.activity, screen.vm, 0, 0, screen.callback).invoke()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editRename).setText("after.txt")
        dialog.findViewById<Button>(R.id.btnOK).performClick()
        screen.await()
        assertFalse(file.exists())
        assertTrue(File(file.parentFile, "after.txt").exists())
        assertEquals("after.txt", screen.list.value[0].fileName)
    }
}

private fun fileInfoOf(file: File): FileInfo =
    com.bridaro.mobilemaster.junk.vm.AlbumImgVeoUtils.createFileInfo(file)
