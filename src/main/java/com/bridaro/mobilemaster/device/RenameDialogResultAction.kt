/*
 * Handles a rename result. On success it asks the view model for data again and shows a success
 * toast, and on failure it only shows the failure toast.
 */
package com.bridaro.mobilemaster.device

import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R

class RenameDialogResultAction(private val activity: PhotoImageViewActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            (activity.viewModel as PhotoVideoViewModel).getData(activity,activity.typeFileTypeMg)
            ToastHelper.showToast(activity.getString(
                R.string.am_rename_success))
        } else {
            ToastHelper.showToast(activity.getString(
                R.string.am_rename_fail))
        }
    }
}
