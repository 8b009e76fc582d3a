/*
 * Robolectric tests of the report and config requests, sent to a LocalServer that keeps each
 * request it receives in received. setUp stores a user id through LocalServer.storeUserId and
 * empties the Room retry queue, and tearDown stops whatever server the test put in the server
 * field, so each test starts with an empty queue. The tests trigger traffic through
 * LifecycleHelper, the splash screen or a time-tick broadcast. They then poll with
 * LocalServer.waitFor until the requests or the queue reach the state they check.
 */
package com.bridaro.mobilemaster.http

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.SplashActivity
import com.bridaro.mobilemaster.db.RetryEventData
import com.bridaro.mobilemaster.db.RetryEventDatabase
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.LifecycleHelper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReportHttpClientTest {
    private val app = ApplicationProvider.getApplicationContext<AppSM>()
    /**
     * Holds the server a test started so tearDown can stop it; it stays null in a test that starts
     * none.
     */
    private var server: LocalServer? = null

    // Room refuses the main thread, which is the test's thread here.
    private fun queued(): List<RetryEventData> =
        runBlocking(Dispatchers.IO) { RetryEventDatabase.getDatabase(app).retryEventDao().getAll() }

    @Before
    fun setUp() {
        LocalServer.storeUserId()
        runBlocking(Dispatchers.IO) {
            val dao = RetryEventDatabase.getDatabase(app).retryEventDao()
            // Deleting every row lets the queue counts in
            // failedReportIsQueuedThenReplayedByTheTick start from zero.
            dao.getAll().forEach { dao.delete(it) }
        }
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun reportIsPostedAsAnEncryptedFormWithItsHeaders() {
        // also copies the server into the field before any assertion, so tearDown stops it even
        // when the test fails.
        val server = LocalServer().start().also { server = it }

        LifecycleHelper(AppSM.instance).reportLoadEvent()
        LocalServer.waitFor("the report") { server.received.isNotEmpty() }

        // single() fails if more than one request arrived, so one load event must post exactly one
        // report.
        val sent = server.received.single()
        assertEquals("/master/report_other", sent.path)
        assertEquals("1", sent.headers.getFirst("api-version"))
        assertEquals(app.packageName, sent.headers.getFirst("master-pack"))
        assertEquals(sent.con, sent.headers.getFirst("master"))
        // report() decodes the posted form into a JSONObject, so the fields below are checked
        // after decoding.
        val report = sent.report()
        assertEquals("s_load", report.getString("event_name"))
        assertEquals("user-1", report.getString("own_id"))
        assertEquals(app.packageName, report.getString("application_id"))
        assertEquals("1.0", report.getString("version_id"))
    }

    @Test
    fun aNewInstallsStartSendsItsReportsAndAsksForTheConfig() {
        // A new install: no user id yet, no install report sent, and the once-per-process step not
        // run yet (the store and the flag outlive the tests that ran before in this JVM).
        DSCUtils.saveValueSync("", "SP_KEY_USER_ID")
        DSCUtils.saveValueSync(false, "KEY_FIRST_INSTALL")
        AppSM.isLogEnabled = false
        val server = LocalServer().start().also { server = it }
        ActivityScenario.launch(SplashActivity::class.java).use {
            LocalServer.waitFor("the install report and the config request") {
                // The two requests may arrive in either order, so the wait looks for both in the
                // whole list.
                server.received.any { it.path == "/master/get_config" } &&
                    server.received.any { it.path == "/master/report_other" && it.report().getString("event_name") == "install" }
            }
        }
        // The start saves Firebase's app instance id under FIREBASE_ID, and it must match what
        // FirebaseAnalytics reports.
        assertEquals(DSCUtils.getString("FIREBASE_ID", ""), FirebaseAnalytics.getInstance(app).appInstanceId.result)
    }

    @Test
    fun failedReportIsQueuedThenReplayedByTheTick() {
        // No report server set: the report fails and is queued.
        LifecycleHelper(AppSM.instance).reportLoadEvent()
        LocalServer.waitFor("the queued report") { queued().size == 1 }
        // The queued row keeps the path without its leading slash, with the report JSON as its
        // params.
        assertEquals("master/report_other", queued().single().eventName)
        assertEquals("s_load", JSONObject(queued().single().eventParams).getString("event_name"))

        // A server error keeps it queued.
        val server = LocalServer(status = 500).start().also { server = it }
        // The time tick is what replays the queue, and a 500 answer must leave the row in place.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        // The tick also fetches the config, so only the reports are counted.
        val reports = { server.received.filter { it.path == "/master/report_other" } }
        LocalServer.waitFor("the first replay") { reports().isNotEmpty() }
        // waitFor only sees the request arrive; the pause lets the client finish handling the 500
        // before the queue is counted.
        Thread.sleep(300)
        assertEquals(1, queued().size)

        // Answered 200, it leaves the queue.
        server.status = 200
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        LocalServer.waitFor("the replay") { queued().isEmpty() }
        // Two reports in all: the replay answered 500 and the one answered 200.
        assertEquals(2, reports().size)
    }
}
