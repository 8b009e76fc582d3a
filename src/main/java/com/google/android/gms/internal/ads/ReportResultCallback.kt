package com.google.android.gms.internal.ads

import com.bridaro.mobilemaster.utils.DSCUtils

/**
 * The result callbacks of the app's reports, by kind: 2 the install report, 3 on_start, 4 s_load.
 * Once the install report has been answered or queued for retry, later starts report s_load
 * alone (LifecycleHelper reads "KEY_FIRST_INSTALL").
 */
class ReportResultCallback(private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (kind == 2) {
            DSCUtils.saveValue(true, "KEY_FIRST_INSTALL")
        }
    }
}
