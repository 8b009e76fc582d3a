/*
 * Calls DocViewModel.getDocListSort directly on three DocInfo entries and checks its three modes.
 * Mode 0 sorts by title ascending, mode 1 by date with the newest first, and mode 2 by byte size
 * with the largest first.
 */
package com.bridaro.mobilemaster.device.doczip

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.device.cpu.DocViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class DocViewModelTest {
    @Test
    fun documentsSortByNameByDateAndBySizeInBytes() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val docs = listOf(
            DocInfo(1L, "a.txt", "/d/a.txt", "2024-01-01 10:00:00", 1L, "/d/a.txt", "9 KB", 9_216L),
            DocInfo(2L, "b.pdf", "/d/b.pdf", "2024-03-01 10:00:00", 3L, "/d/b.pdf", "700 B", 700L),
            DocInfo(3L, "c.doc", "/d/c.doc", "2024-02-01 10:00:00", 2L, "/d/c.doc", "10 MB", 10_485_760L)
        )
        val model = DocViewModel()
        // In mode 1, b.pdf (March) comes first, then c.doc (February), then a.txt (January).
        assertEquals(listOf("a.txt", "b.pdf", "c.doc"), model.getDocListSort(context, docs, 0).map { it.title })
        assertEquals(listOf("b.pdf", "c.doc", "a.txt"), model.getDocListSort(context, docs, 1).map { it.title })
        // By size the 10 MB file leads, though as text "10 MB" would come last.
        assertEquals(listOf("c.doc", "a.txt", "b.pdf"), model.getDocListSort(context, docs, 2).map { it.title })
    }
}
