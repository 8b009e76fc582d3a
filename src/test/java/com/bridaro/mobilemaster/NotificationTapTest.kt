package com.bridaro.mobilemaster

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.device.RamActivity
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.LargeFileActivity
import com.bridaro.mobilemaster.safe.ScanMalwareActivity
import com.bridaro.mobilemaster.safe.viewmodel.ScanViewModel
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** A push's tap goes through the splash to MainActivity, which opens its direction's screen. */
@RunWith(AndroidJUnit4::class)
class NotificationTapTest {
    private val app get() = ApplicationProvider.getApplicationContext<AppSM>()

    /** Posts the push of [direction] on a tick and follows its tap to the screen it opens. */
    private fun tap(direction: Int, screen: Class<*>): Intent {
        ShadowEnvironment.addExternalDir("sdcard") // MainActivity's storage check reads it, as on a device
        allowFirstPushOfTheDay(direction)
        DSCUtils.saveValue(true, "first_start")
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
        val push = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(direction)
        val click = shadowOf(push.contentIntent).savedIntent
        ActivityScenario.launch<SplashActivity>(click).use {
            val toMain = nextStarted(MainActivity::class.java)!!
            Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        }
        return nextStarted(screen)!!
    }

    @Test
    fun theRamPushOpensTheRamScreen() {
        tap(6, RamActivity::class.java)
    }

    @Test
    fun theLargeFilePushOpensTheLargeFileList() {
        assertEquals(FileShowType.LARGE_FILE.ordinal, tap(1, LargeFileActivity::class.java).getIntExtra("type", -1))
    }

    @Test
    fun theScanPushOpensAScanThatRuns() {
        AppSM.cloudScanClient = null // as in a new process, where no scan button was tapped yet
        ActivityScenario.launch<ScanMalwareActivity>(tap(8, ScanMalwareActivity::class.java)).onActivity {
            val vm = ViewModelProvider(it)[ScanViewModel::class.java]
            assertTrue(idleUntil { vm.scanResultsList.value != null })
            assertEquals(app.packageManager.getInstalledPackages(0).size, vm.scanStatusSource.value)
        }.close()
    }
}
