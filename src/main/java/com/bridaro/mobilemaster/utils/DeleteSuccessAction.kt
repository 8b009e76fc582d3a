/*
 * After a delete succeeds, this closes the dialog when it can and always shows a success toast.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import kotlin.jvm.internal.Ref
import unnamed.LottieDialog

internal class DeleteSuccessAction(
    private val context: Context,
    private val dialog: Ref.ObjectRef<LottieDialog>,
) : () -> Unit {
    override fun invoke() {
        // The context must be an Activity. Dismissal is skipped for a finishing or destroyed
        // activity, and the dialog is read through the reference at call time.
        if (!(context as Activity).isFinishing && !(context as Activity).isDestroyed && dialog.element.isShowing) {
            dialog.element.dismiss()
        }
        ToastHelper.showToast(context.getString(R.string.delete_success))
    }
}
