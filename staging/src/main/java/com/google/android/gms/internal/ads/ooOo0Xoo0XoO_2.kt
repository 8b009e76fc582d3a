package com.google.android.gms.internal.ads

import android.util.Log
import com.bridaro.mobilemaster.http.ResponseCallback

/**
 * The callback of the lifecycle reports (kind 2: activity created, 3: on_start, 4: other); the
 * reports need no answer, so the outcome is only logged.
 */
class ooOo0Xoo0XoO_2(private val kind: Int) : ResponseCallback {
    override fun onFailure(msg: String) {
        Log.d("TAGMMA", "report $kind failed: $msg")
    }

    override fun onSuccess(response: String?) {
        Log.d("TAGMMA", "report $kind sent: $response")
    }
}
