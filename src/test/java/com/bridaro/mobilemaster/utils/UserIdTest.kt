package com.bridaro.mobilemaster.utils

import android.provider.Settings
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.SplashActivity
import com.bridaro.mobilemaster.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The first activity of a new install stores the user id the reports carry. */
@RunWith(AndroidJUnit4::class)
class UserIdTest {
    @Test
    fun withNoAdvertisingIdTheAndroidIdBecomesTheUserId() {
        val app = ApplicationProvider.getApplicationContext<AppSM>()
        Settings.Secure.putString(app.contentResolver, "android_id", "5f3a9c0e71d2b846")
        // A new install: no user id, no install report sent, and the once-per-process step not run
        // yet (the store and the flag outlive the tests that ran before in this JVM).
        DSCUtils.saveValueSync("", "SP_KEY_USER_ID")
        DSCUtils.saveValueSync(false, "KEY_FIRST_INSTALL")
        AppSM.isLogEnabled = false
        ActivityScenario.launch(SplashActivity::class.java).use {
            idleUntil { DSCUtils.getString("SP_KEY_USER_ID", "").isNotEmpty() }
        }
        assertEquals("5f3a9c0e71d2b846", DSCUtils.getString("SP_KEY_USER_ID", ""))
    }
}
