/*
 * Turns a rename outcome into user feedback through ToastHelper.showToast, with the string
 * resource chosen by isSuccessful; newName is ignored on failure.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R

class RenameItemsResultLambda(
    private val iNewName: (String) -> Unit,
    private val mContext: Context
) : (Boolean, String) -> Unit {
    /**
     * iNewName runs only on success, before the success string goes to ToastHelper.showToast.
     */
    override fun invoke(isSuccessful: Boolean, newName: String) {
        if (isSuccessful) {
            iNewName(newName)
            ToastHelper.showToast(mContext.getString(R.string.am_rename_success))
        } else {
            // A failed rename calls no callback, so only the failure text is shown.
            ToastHelper.showToast(mContext.getString(R.string.am_rename_fail))
        }
    }
}
