package com.bridaro.mobilemaster.utils

import android.app.Activity
import androidx.core.app.ActivityCompat

internal class RequestPermissionAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // 78978 is the request code that comes back in the activity's permission result callback.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf("android.permission.POST_NOTIFICATIONS"),
            78978,
        )
    }
}
