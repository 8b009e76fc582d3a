package com.bumptech.glide

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bridaro.mobilemaster.R
import com.google.android.gms.internal.consent_sdk.ToastHelper
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableJob

/** Feedback by mail, and the job of the battery dialog's periodic task. */
object FeedbackAndJobs {
    /** Opens a mail app with [subject]; without one, says so. */
    @JvmStatic
    fun sendFeedbackMail(context: Context, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastHelper.showToast(context.getString(R.string.has_no_mail_app))
        }
    }

    /** A supervisor job: a failing child doesn't cancel the others. */
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
