/*
 * Works like DialogOpenSettingsAction: each invocation passes the activity to
 * NotifyUtil.openNotificationSettings.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity

internal class OpenNotificationSettingsAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        NotifyUtil.openNotificationSettings(activity)
    }
}
