package com.bridaro.mobilemaster.http

import android.os.Looper
import com.bridaro.mobilemaster.okmmhttp.DecryptedText
import com.bridaro.mobilemaster.utils.DSCUtils
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/**
 * A report server on this machine (127.0.0.1, a free port) that answers every POST with [status]
 * and [body], and keeps what it was sent; [start] points the app's setting at it.
 */
class LocalServer(var status: Int = 200, var body: String = "ok") {
    class Received(val path: String, val headers: Headers, val form: String) {
        val con get() = URLDecoder.decode(form.substringAfter("con=").substringBefore('&'), "UTF-8")

        /** The report: the first 16 bytes of `con` are the IV, the rest the AES-CBC cipher text. */
        fun report(): JSONObject {
            val bytes = Base64.getDecoder().decode(con)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(bytes.copyOfRange(0, 16)))
            return JSONObject(String(cipher.doFinal(bytes.copyOfRange(16, bytes.size))))
        }
    }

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

        /**
         * HttpUtil posts only once a user id and a Firebase id are stored: this stores the user id,
         * and lets the main looper hand the app's start its Firebase id.
         */
        fun storeUserId() {
            DSCUtils.saveValue("user-1", "SP_KEY_USER_ID")
            shadowOf(Looper.getMainLooper()).idle()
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
