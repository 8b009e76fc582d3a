/*
 * When invoked, this posts an install event report, asks the helper to report a load event, then
 * starts a config fetch.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity
import com.bridaro.mobilemaster.http.ReportHttpClient
import org.json.JSONObject

internal class OnActivityCreatedAction(
    private val activity: Activity,
    private val helper: LifecycleHelper,
) : () -> Unit {
    override fun invoke() {
        ReportHttpClient.postReport(
            activity, createReportJson(), com.google.android.gms.internal.ads.ReportResultCallback(2))
        helper.reportLoadEvent()
        config.AppConfig.fetch()
    }

    /**
     * The body has a single field, event_name, set to install.
     */
    private fun createReportJson() = JSONObject().apply {
        put("event_name", "install")
    }
}
