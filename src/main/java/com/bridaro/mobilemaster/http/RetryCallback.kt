/*
 * Routes an OkHttp request outcome: on a network failure or any non-200 status it stores the URL
 * and payload text via HttpUtil.saveEventForRetry when retry is true, then posts a failure
 * runnable for the listener to the main looper. A 200 passes the body text to listener.onSuccess.
 */
package com.bridaro.mobilemaster.http

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.room.oo0Xoo0XoO0Xoo_2

import com.google.android.gms.internal.consent_sdk.ToastHelper

import com.bridaro.mobilemaster.basic.DispatchRunnable
import com.bridaro.mobilemaster.okmmhttp.HttpUtil

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import java.io.IOException

class RetryCallback(
    val url: String,
    val retry:Boolean,
    val payload:JSONObject,
    val listener: ResponseCallback,
    val context: Context,
    val trustUrl: String
) : Callback {


    /**
     * OkHttp calls this off the main thread, so the listener notification is posted to the main
     * looper instead of being invoked directly.
     */
    override fun onFailure(call: Call, e: IOException) {
        Log.e("okhttp", "onFailure: ", )
        e.printStackTrace()
        ToastHelper.logError("request fail and save"+url)
        Log.d("TAGMMA", "saveEventForRetry")
        val isRetry = retry
        if (isRetry) {
            HttpUtil.saveEventForRetry(
                url,
                payload.toString()
            )
        }
        Log.d("TAGMMA", "onFailure" + e.message)
        Handler(Looper.getMainLooper()).post(
            oo0Xoo0XoO0Xoo_2(
                listener,
                e,
                22,
                context
            )
        )
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        Log.e("okhttp", "onResponse: ok", )
        Log.e("okhttp", "trustUrl: "+trustUrl, )
        val code = response.code
        val successful = code in 200..299
        // Anything other than a plain 200 is treated as a failure and queued for retry
        if (!successful || code != 200) {
            val isRetry = retry
            if (isRetry) {
                HttpUtil.saveEventForRetry(
                    url,
                    payload.toString()
                )
            }
            Handler(Looper.getMainLooper()).post(DispatchRunnable(3, listener, response))
            return
        }
        Log.d("TAGMMA", "isRetry=$retry onResponse")
        // Unlike the failure paths, this runs on the OkHttp callback thread; a null body reaches
        // the listener as the text "null".
        listener.onSuccess(response.body?.string().toString())
    }
}
