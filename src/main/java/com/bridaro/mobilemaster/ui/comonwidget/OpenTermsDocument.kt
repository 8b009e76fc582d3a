/*
 * Opens the terms document URL through a view intent on AppSM.instance, or prints the URL when no
 * app can open it.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.content.Intent
import android.net.Uri
import com.bridaro.mobilemaster.AppSM

/**
 * Function to open an URL
 */
fun openTermsDocument() {
    val url = "https://docs.example/document/terms"
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    if (intent.resolveActivity(AppSM.instance.packageManager) != null) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppSM.instance.startActivity(intent)
    } else {
        // println goes to standard output, which Android sends to logcat, so the user sees no
        // message.
        println("No application found to open URL: $url")
    }
}
