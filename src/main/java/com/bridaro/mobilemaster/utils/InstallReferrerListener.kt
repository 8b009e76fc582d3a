/*
 * Handles the answer to an install referrer connection, using the client kept in
 * InstallReferrerState. That shared field must be set before this callback arrives; if it is null,
 * the answer is dropped without closing anything.
 */
package com.bridaro.mobilemaster.utils

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.http.ReportHttpClient
import org.json.JSONObject

/**
 * Reports the install referrer Play gives once the client has connected, then closes the
 * connection. Any other answer (no Play Store, not supported) reports nothing.
 */
class InstallReferrerListener : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = InstallReferrerState.referrerClient ?: return
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                val details = client.installReferrer
                val json = JSONObject()
                json.put("event_name", "install_referrer")
                json.put("referrer", details.installReferrer)
                json.put("install_begin_time", details.installBeginTimestampSeconds)
                // The event carries the referrer string and the install start in seconds; the
                // empty callback ignores whether the post succeeded.
                ReportHttpClient.postReport(AppSM.instance, json) { }
            }
        } catch (e: Exception) {
            LogUtil.logError("install referrer: " + e.message)
        } finally {
            client.endConnection()
            InstallReferrerState.referrerClient = null
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Only forgets the client; nothing is reported, closed or retried here.
        InstallReferrerState.referrerClient = null
    }
}
