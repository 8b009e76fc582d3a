package com.bridaro.mobilemaster.utils

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.bridaro.mobilemaster.SplashActivity

internal class RequestPermissionAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke() {
        // The request code comes back in the activity's permission result callback.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf("android.permission.POST_NOTIFICATIONS"),
            SplashActivity.requestCode,
        )
    }
}
