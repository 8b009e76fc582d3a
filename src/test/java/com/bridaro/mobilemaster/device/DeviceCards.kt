package com.bridaro.mobilemaster.device

import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.MainActivity
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.nextStarted
import org.robolectric.shadows.ShadowEnvironment

/** Clicks the card labelled [label] on MainActivity's device-info page, after [onPage]; the intent it starts for [screen]. */
fun intentFromDeviceCard(rule: ComposeTestRule, label: String, screen: Class<*>, onPage: () -> Unit = {}): Intent {
    // The home page's storage check reads Android's first external dir, which a device has.
    ShadowEnvironment.addExternalDir("sdcard")
    return ActivityScenario.launch(MainActivity::class.java).use {
        rule.onNodeWithText(ApplicationProvider.getApplicationContext<AppSM>().getString(R.string.device_info)).performClick()
        onPage()
        rule.onNodeWithText(label).performClick()
        nextStarted(screen, rule.mainClock)!!
    }
}
