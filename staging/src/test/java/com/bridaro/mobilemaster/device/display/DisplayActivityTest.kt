package com.bridaro.mobilemaster.device.display

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class DisplayActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheScreenSizeAndroidReports() {
        ActivityScenario.launch(DisplayActivity::class.java).use { scenario ->
            var metrics: Pair<Int, Int>? = null
            scenario.onActivity { metrics = it.resources.displayMetrics.let { m -> m.widthPixels to m.heightPixels } }
            compose.onNodeWithText("${metrics!!.first}px").assertExists()
            compose.onNodeWithText("${metrics!!.second}px").assertExists()
        }
    }
}
