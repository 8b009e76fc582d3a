/*
 * Opens the privacy document URL through a view intent on AppSM.instance, or prints the URL when
 * no app can open it.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.content.Intent
import android.net.Uri
import com.bridaro.mobilemaster.AppSM

fun openPrivacyDocument() {
    val url = "https://docs.example/document/privacy"
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse(url)
    }
    // resolveActivity is null when no installed app handles the intent; starting it anyway would
    // throw.
    if (intent.resolveActivity(AppSM.instance.packageManager) != null) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppSM.instance.startActivity(intent)
    } else {
        println("No application found to open URL: $url")
    }
}
