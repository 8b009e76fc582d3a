package com.bridaro.mobilemaster.device

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.idleUntil
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.ui.comonwidget.openCategory
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** The media screens' shared steps: open from home, wait, read the order, pick a row, use the rename dialog. */
object MediaScreen {
    val app: AppSM get() = ApplicationProvider.getApplicationContext()

    /** Files in Robolectric's storage, so that delete and rename find them on disk. */
    fun file(path: String): File =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText("x") }

    /** The intent the home media folder (an activity) builds for [category], with storage access granted. */
    fun openFromHome(category: String): Intent {
        Robolectric.setupContentProvider(MediaRowsProvider::class.java, "media")
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        openCategory(category, home, StorageViewModel())
        return shadowOf(home).nextStartedActivity
    }

    /** Waits out the screen's loading animation, as a user does before tapping. */
    fun ComposeTestRule.loaded(scenario: ActivityScenario<out BaseStatusActivity>) = assertTrue(idleUntil(mainClock) {
        var done = false
        scenario.onActivity { done = !it.isLoading }
        done
    })

    fun ComposeTestRule.shows(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The listed names, top to bottom, once [names] all show. */
    fun ComposeTestRule.order(vararg names: String): List<String> {
        assertTrue(idleUntil(mainClock) { names.all { shows(it) } })
        return names.sortedBy { onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top }
    }

    /** Opens the sort sheet from the title's right icon and picks [entry]. */
    fun ComposeTestRule.sortBy(title: String, entry: String) {
        val bar = onNodeWithText(title).fetchSemanticsNode().boundsInRoot
        val icon = onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.center.y in bar.top..bar.bottom }.maxBy { it.boundsInRoot.left }
        onNode(SemanticsMatcher("the title's right icon") { it.id == icon.id }).performClick()
        assertTrue(idleUntil(mainClock) { shows(entry) })
        onNodeWithText(entry).performClick()
    }

    /** Ticks the checkbox of the [index]-th row. */
    fun ComposeTestRule.tick(index: Int) {
        onAllNodes(isToggleable())[index].performClick()
        waitForIdle()
    }

    /** With an app that takes shares installed, [share] hands it [file]'s content uri from the app's FileProvider, readable. */
    fun assertShares(file: File, share: () -> Unit) {
        val target = ComponentName("share.app", "share.app.Receive")
        shadowOf(app.packageManager).addActivityIfNotPresent(target)
        shadowOf(app.packageManager).addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND, "*/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // FileProvider keeps the roots it read in a static cache, and each test has its own storage.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        share()
        val send = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_SEND }
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /** The rename dialog the screen opened: checks the name it offers, then confirms [newName]. */
    fun renameTo(offered: String, newName: String) {
        val dialog = ShadowDialog.getLatestDialog()
        val edit = dialog.findViewById<EditText>(R.id.editRename)
        assertEquals(offered, edit.text.toString())
        edit.setText(newName)
        dialog.findViewById<Button>(R.id.btnOK).performClick()
    }
}
