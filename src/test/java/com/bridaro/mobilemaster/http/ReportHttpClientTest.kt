package com.bridaro.mobilemaster.http

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.db.RetryEventData
import com.bridaro.mobilemaster.db.RetryEventDatabase
import com.bridaro.mobilemaster.utils.LifecycleHelper
import java.net.URLDecoder
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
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
    private var server: LocalServer? = null

    // Room refuses the main thread, which is the test's thread here.
    private fun queued(): List<RetryEventData> =
        runBlocking(Dispatchers.IO) { RetryEventDatabase.getDatabase(app).retryEventDao().getAll() }

    @Before
    fun setUp() {
        LocalServer.storeIds()
        runBlocking(Dispatchers.IO) {
            val dao = RetryEventDatabase.getDatabase(app).retryEventDao()
            dao.getAll().forEach { dao.delete(it) }
        }
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    @Test
    fun reportIsPostedAsAnEncryptedFormWithItsHeaders() {
        val server = LocalServer().start().also { server = it }

        LifecycleHelper(AppSM.instance).reportLoadEvent()
        LocalServer.waitFor("the report") { server.received.isNotEmpty() }

        val sent = server.received.single()
        assertEquals("/master/report_other", sent.path)
        val form = sent.form.split('&').associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        val con = form.getValue("con")
        assertEquals("1", sent.headers.getFirst("api-version"))
        assertEquals(app.packageName, sent.headers.getFirst("master-pack"))
        assertEquals(con, sent.headers.getFirst("master"))
        // The first 16 bytes are the IV, the rest the AES-CBC cipher text of the report.
        val bytes = Base64.getDecoder().decode(con)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(LocalServer.KEY.toByteArray(), "AES"),
            IvParameterSpec(bytes.copyOfRange(0, 16))
        )
        val report = JSONObject(String(cipher.doFinal(bytes.copyOfRange(16, bytes.size))))
        assertEquals("s_load", report.getString("event_name"))
        assertEquals("user-1", report.getString("own_id"))
        assertEquals(app.packageName, report.getString("application_id"))
    }

    @Test
    fun failedReportIsQueuedThenReplayedByTheTick() {
        // No report server set: the report fails and is queued.
        LifecycleHelper(AppSM.instance).reportLoadEvent()
        LocalServer.waitFor("the queued report") { queued().size == 1 }
        assertEquals("master/report_other", queued().single().eventName)
        assertEquals("s_load", JSONObject(queued().single().eventParams).getString("event_name"))

        // A server error keeps it queued.
        val server = LocalServer(status = 500).start().also { server = it }
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        // The tick also fetches the config, so only the reports are counted.
        val reports = { server.received.filter { it.path == "/master/report_other" } }
        LocalServer.waitFor("the first replay") { reports().isNotEmpty() }
        Thread.sleep(300)
        assertEquals(1, queued().size)

        // Answered 200, it leaves the queue.
        server.status = 200
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        LocalServer.waitFor("the replay") { queued().isEmpty() }
        assertEquals(2, reports().size)
    }
}
