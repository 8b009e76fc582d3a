package com.bridaro.mobilemaster.safe

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.lorlebex.sdk.data.AppInfo

class OpenAppSettingsAction(private val appInfo: AppInfo?, private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            // Construct the Intent to view app details
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A null appInfo or packageName becomes the literal text "null", so the details
                // page is looked up for a package of that name.
                data = Uri.fromParts("package", appInfo?.packageName.toString(), null)
            }

            // Check if the intent can be handled by any app
            if (intent.resolveActivity(context.packageManager) != null) {
                // Start the activity
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            ToastHelper.showToast("The app is not exist")
            e.printStackTrace()
        }
    }
}
