/*
 * Delayed step of a delete. It collects the selected entries' URIs and asks FileActions to delete
 * them, with a list reload as the follow-up. It then shows a success toast, runs the completion
 * callback and dismisses the animation dialog.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.device.FileActions
import kotlin.jvm.internal.Ref
import unnamed.LottieDialog

internal class OperationDialogTask(
    private val context: Context,
    private val uriList: List<AudioInfo>,
    private val onDone: () -> Unit,
    private val dialog: Ref.ObjectRef<LottieDialog>,
    private val zipViewModel: ZipViewModel,
    private val value: Int,
) : () -> Unit {
    override fun invoke() {
        val audioUris = collectAudioUris(uriList)

        // Delete files, then refresh
        FileActions.deleteFiles(context, audioUris, ApplySortAction(zipViewModel, context, value))

        ToastHelper.showToast(context.getString(R.string.delete_success))

        onDone.invoke()

        // dialog.element is assigned and shown by the caller before this task is posted.
        dialog.element.dismiss()
    }
}
