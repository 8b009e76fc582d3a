/*
 * Robolectric and Compose test of the home scan button: consent dialog, database-init dialog, scan
 * dialog and rewarded ad, then ScanMalwareActivity listing what CloudScanClient reported. The test
 * points the CloudScanClient.THREATS system property at a threat list file, and install adds apps
 * whose APK files sit in a temporary folder. setUp clears the consent and DB-init flags and the
 * last rewarded-ad time, and switches the rewarded ad on. closeMain closes MainActivity and clears
 * the property after each test. A second test checks that cancelling consent opens neither the
 * scan dialog nor the scan page.
 */
package com.bridaro.mobilemaster.safe

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import androidx.compose.ui.test.assertCountEquals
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
import com.lorlebex.sdk.cloudscan.CloudScanClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.MessageDigest

/** The home scan button through consent, DB init, scan dialog and rewarded ad to the scan list. */
@RunWith(AndroidJUnit4::class)
class QuickScanTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    @get:Rule
    val dir = TemporaryFolder()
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
    fun closeMain() {
        main.close()
        // The property is process-wide, so leaving it set would feed the list to later tests.
        System.clearProperty(CloudScanClient.THREATS)
    }

    /** Installs an app of one's own whose APK is the file [apk]. */
    private fun install(name: String, apk: ByteArray) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        // sourceDir points at a temp file holding the given bytes, so the APK's hash is the hash
        // of those bytes.
        applicationInfo = ApplicationInfo().apply { packageName = name; sourceDir = dir.newFile("$name.apk").apply { writeBytes(apk) }.path }
    })

    private fun tapScan(): PrivacyDialog {
        main = ActivityScenario.launch(MainActivity::class.java)
        // The scan text can appear more than once; only the first clickable node is tapped.
        compose.onAllNodesWithText(app.getString(R.string.scan)).filter(hasClickAction())[0].performClick()
        compose.waitForIdle()
        // The cast fails the test if the latest dialog is not the consent dialog.
        return ShadowDialog.getLatestDialog() as PrivacyDialog
    }

    @Test
    fun buttonLeadsThroughConsentDbAndAdToTheScanListOfWhatTheClientReported() {
        // Apps of one's own: one listed by name, one by its APK's SHA-256, one scored 5, one not listed.
        listOf("com.mine.notes", "com.mine.game", "com.mine.clock", "com.mine.mail").forEach { install(it, it.toByteArray()) }
        // Lowercase hex of the SHA-256 of the bytes install wrote as com.mine.game's APK, so that
        // line of the list matches by hash.
        val sha = MessageDigest.getInstance("SHA-256").digest("com.mine.game".toByteArray()).joinToString("") { "%02x".format(it) }
        // Scores: notes at 9 and game at 7 are above 5, clock's 5 is not, and mail is absent from
        // the list.
        val list = dir.newFile("threats.txt").apply {
            writeText("com.mine.notes,9,Trojan,Trojan.Agent\n$sha,7,PUA,Adware\ncom.mine.clock,5,PUA,Riskware\n")
        }
        System.setProperty(CloudScanClient.THREATS, list.path)
        val settings = ComponentName("com.android.settings", "com.android.settings.AppDetails")
        // A settings activity that resolves the app-details intent with a package scheme, so the
        // Delete row's intent has a target.
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings,
            IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })

        tapScan().findViewById<View>(R.id.btnOK).performClick()
        // The DB-init dialog runs its progress, then closes into the scan dialog.
        assertTrue(idleUntil(compose.mainClock) { ShadowDialog.getLatestDialog() is ScanDialog })
        // Closing the DB-init dialog has stored is_initdb as true.
        assertTrue(DSCUtils.getBoolean("is_initdb", false))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOK).performClick()
        // Loading dialog, rewarded ad shown and closed, then the scan page.
        val intent = nextStarted(ScanMalwareActivity::class.java, compose.mainClock)
        assertNotNull(intent)

        // nextStarted only captured the intent, so it is replayed into a new ScanMalwareActivity.
        val scan = Robolectric.buildActivity(ScanMalwareActivity::class.java, intent).setup()
        val vm = ViewModelProvider(scan.get())[ScanViewModel::class.java]
        // idleUntil without a clock runs just the looper until the view model publishes the
        // results.
        assertTrue(idleUntil { vm.scanResultsList.value != null })
        // The client scanned every installed package; the two listed above 5 are the page's rows.
        val installed = app.packageManager.getInstalledPackages(0).size
        // Both counters end at the number of installed packages: the four above plus whatever the
        // package manager already held.
        assertEquals(installed, vm.scanStatusSource.value)
        assertEquals(installed, vm.scanErrorSource.value)
        assertEquals(setOf("com.mine.notes", "com.mine.game"), vm.scanResultsList.value!!.map { it.packageName }.toSet())
        // SP_KEY_ISFOUND stores the number of findings, 2 here.
        assertEquals(2, DSCUtils.getInt(-1, "SP_KEY_ISFOUND"))
        compose.onAllNodesWithText("Delete").assertCountEquals(2)
        compose.onAllNodesWithText("Delete")[0].performClick()
        val details = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        // The first Delete opens the app-details page for the first result's package.
        assertEquals("package:" + vm.scanResultsList.value!![0].packageName, details.dataString)
        // The scan activity was built outside any scenario, so it is destroyed here.
        scan.destroy()
    }

    @Test
    fun refusedConsentOpensNoScan() {
        val consent = tapScan()
        consent.findViewById<View>(R.id.btnCancel).performClick()
        assertFalse(consent.isShowing)
        // A condition that is always false just runs the clocks for 2 s, so any delayed dialog or
        // start would have happened.
        idleUntil(compose.mainClock, 2_000) { false }
        assertFalse(ShadowDialog.getShownDialogs().any { it is ScanDialog })
        // Drains every recorded start; none may be the scan page.
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }
            .any { it.component?.className == ScanMalwareActivity::class.java.name })
    }
}
