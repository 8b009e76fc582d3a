/*
 * Opens FinishPageActivity on its own and follows its Recent Files shortcut. The activity must
 * start LargeFileActivity with the recent-file type and then finish itself.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.LargeFileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FinishPageActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theRecentFilesShortcutOpensLargeFileActivityWithItsType() {
        ActivityScenario.launch(FinishPageActivity::class.java).use { scenario ->
            assertEquals(5, compose.onAllNodesWithText("Clean").fetchSemanticsNodes().size) // no blank button
            compose.onNodeWithText("Recent Files").performClick()
            scenario.onActivity {
                // Reads the start from the activity's own shadow, since the start is only
                // recorded, not performed.
                val started = shadowOf(it).nextStartedActivity
                assertEquals(LargeFileActivity::class.java.name, started.component?.className)
                // The type travels as the enum's ordinal under "type"; -1 would mean the extra was
                // missing.
                assertEquals(FileShowType.RECENT_FILE.ordinal, started.getIntExtra("type", -1))
                // Following the shortcut also closes the finish page.
                assertTrue(it.isFinishing)
            }
        }
    }
}
