package com.bridaro.mobilemaster.safe

import android.view.View
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.MainActivity
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.adBlock
import com.bridaro.mobilemaster.idleUntil
import com.bridaro.mobilemaster.nextStarted
import com.bridaro.mobilemaster.safe.viewmodel.ScanViewModel
import com.bridaro.mobilemaster.ui.comonwidget.PrivacyDialog
import com.bridaro.mobilemaster.useAdConfig
import com.bridaro.mobilemaster.utils.DSCUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J5: the home scan button through consent, DB init, scan dialog and rewarded ad to the scan list. */
@RunWith(AndroidJUnit4::class)
class QuickScanTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<AppSM>()
    private lateinit var main: ActivityScenario<MainActivity>

    @Before
    fun setUp() {
        // The home page's storage check reads Android's first external dir, as a device has it.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        DSCUtils.saveValueSync(false, "isInitAgreeFirstDialog")
        DSCUtils.saveValueSync(false, "is_initdb")
        DSCUtils.saveValueSync(0L, DSCUtils.rewardAdTimeCacheKey)
        useAdConfig("""{"reward":${adBlock(1, 1)}}""")
    }

    /** A screen left open keeps Compose busy in the next Compose-rule test. */
    @After
    fun closeMain() = main.close()

    private fun tapScan(): PrivacyDialog {
        main = ActivityScenario.launch(MainActivity::class.java)
        compose.onAllNodesWithText(app.getString(R.string.scan)).filter(hasClickAction())[0].performClick()
        compose.waitForIdle()
        return ShadowDialog.getLatestDialog() as PrivacyDialog
    }

    @Test
    fun buttonLeadsThroughConsentDbAndAdToTheScanListOfWhatTheClientReported() {
        tapScan().findViewById<View>(R.id.btnOK).performClick()
        // The DB-init dialog runs its progress, then closes into the scan dialog.
        assertTrue(idleUntil(compose.mainClock) { ShadowDialog.getLatestDialog() is ScanDialog })
        assertTrue(DSCUtils.getBoolean("is_initdb", false))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        // Loading dialog, rewarded ad shown and closed, then the scan page.
        val intent = nextStarted(ScanMalwareActivity::class.java, compose.mainClock)
        assertNotNull(intent)

        val scan = Robolectric.buildActivity(ScanMalwareActivity::class.java, intent).setup()
        val vm = ViewModelProvider(scan.get())[ScanViewModel::class.java]
        assertTrue(idleUntil { vm.scanResultsList.value != null })
        // The client scanned every installed package and reported none of them as a threat.
        val installed = app.packageManager.getInstalledPackages(0).size
        assertEquals(installed, vm.scanStatusSource.value)
        assertEquals(installed, vm.scanErrorSource.value)
        assertEquals(emptyList<Any>(), vm.scanResultsList.value)
        assertEquals(0, DSCUtils.getInt(-1, "SP_KEY_ISFOUND"))
        scan.destroy()
    }

    @Test
    fun refusedConsentOpensNoScan() {
        val consent = tapScan()
        consent.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(consent.isShowing)
        idleUntil(compose.mainClock, 2_000) { false }
        assertFalse(ShadowDialog.getShownDialogs().any { it is ScanDialog })
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.component?.className == ScanMalwareActivity::class.java.name })
    }
}
