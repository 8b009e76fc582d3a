/*
 * Drives RenameDialog on a plain Robolectric activity. The dialog must prefill the old name and
 * refuse an empty name by setting the field's error while it stays open. A non-empty name must
 * then reach the callback exactly once, and the dialog must close.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.app.Application
import android.widget.Button
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import unnamed.RenameDialog

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class RenameDialogTest {
    @Test
    fun emptyNameIsRefusedWithItsMessageThenANameIsHandedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val names = mutableListOf<String>()
        // The callback appends each accepted name, so the list shows both how many names were
        // handed on and which ones.
        val dialog = RenameDialog(activity, "song") { names.add(it) }
        dialog.show()
        val edit = dialog.findViewById<EditText>(R.id.editRename)
        assertEquals("song", edit.text.toString())

        // With empty input, OK must leave the callback unused and the dialog still showing.
        edit.setText("")
        dialog.findViewById<Button>(R.id.btnOK).performClick()
        assertEquals(activity.getString(R.string.please_enter_the_file_name), edit.error.toString())
        assertTrue(names.isEmpty())
        assertTrue(dialog.isShowing)

        edit.setText("tune")
        dialog.findViewById<Button>(R.id.btnOK).performClick()
        assertEquals(listOf("tune"), names)
        assertFalse(dialog.isShowing)
    }
}
