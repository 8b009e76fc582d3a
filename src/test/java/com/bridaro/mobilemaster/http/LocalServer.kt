package com.bridaro.mobilemaster.http

import android.os.Looper
import com.bridaro.mobilemaster.okmmhttp.DecryptedText
import com.bridaro.mobilemaster.utils.DSCUtils
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf

/**
 * A report server on this machine (127.0.0.1, a free port) that answers every POST with [status]
 * and [body], and keeps what it was sent; [start] points the app's setting at it.
 */
class LocalServer(var status: Int = 200, var body: String = "ok") {
    class Received(val path: String, val headers: Headers, val form: String)

    val received = CopyOnWriteArrayList<Received>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            received.add(Received(exchange.requestURI.path, exchange.requestHeaders, form))
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    fun start(): LocalServer {
        System.setProperty(DecryptedText.SETTING, "http://127.0.0.1:${server.address.port},$KEY")
        return this
    }

    fun stop() {
        System.clearProperty(DecryptedText.SETTING)
        server.stop(0)
    }

    companion object {
        const val KEY = "0123456789abcdef"

        /** HttpUtil posts only once a user id and a Firebase id are stored. */
        fun storeIds() {
            DSCUtils.saveValue("user-1", "SP_KEY_USER_ID")
            DSCUtils.saveValue("fb-1", "FIREBASE_ID")
        }

        /** Runs the main looper until [done] holds, for at most ten seconds. */
        fun waitFor(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
