package com.bridaro.mobilemaster.http

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.room.oo0Xoo0XoO0Xoo_2

import com.bridaro.mobilemaster.AgreeCallback
import com.bridaro.mobilemaster.okmmhttp.DecryptedText
import com.bridaro.mobilemaster.okmmhttp.HttpUtil

import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient

import org.json.JSONObject

import java.io.IOException

/**
 * Posts the app's event reports and requests to the report server through HttpUtil.
 */
object ReportHttpClient {

    /** One client for every request, so they share OkHttp's connections and threads. */
    val okHttpClient: OkHttpClient = OkHttpClient()

    /** Posts an event report; a failed one is queued and sent again on a later tick. */
    fun postReport(context: Context, json: JSONObject, callback: (Boolean) -> Unit) {
        postRequest(json, "master/report_other", callback, true, context)
    }

    /** The callback hears true once the server answered 200, else false. */
    fun postRequest(
        json: JSONObject,
        url: String,
        callback: (Boolean) -> Unit,
        isRetry: Boolean,
        context: Context
    ) {
        postRequest(json, url, AgreeCallback(callback, Ref.BooleanRef()), isRetry, context)
    }

    /**
     * With no report server set for this run, the request fails at once as a network failure
     * does: queued when isRetry is set, and the callback told on the main thread.
     */
    fun postRequest(
        json: JSONObject,
        url: String,
        callback: ResponseCallback,
        isRetry: Boolean,
        context: Context
    ) {
        if (DecryptedText.server() == null) {
            if (isRetry) {
                HttpUtil.saveEventForRetry(url, json.toString())
            }
            Handler(Looper.getMainLooper()).post(
                oo0Xoo0XoO0Xoo_2(callback, IOException("no report server set"), 22, context)
            )
            return
        }
        HttpUtil.postRealTrueReq(context, json, url, isRetry, callback)
    }
}
