package com.bridaro.mobilemaster.device

import android.content.Context
import com.google.android.gms.internal.consent_sdk.oo0Xooo0Xo_2
import com.bridaro.mobilemaster.R

class RenameAudioResultLambda(
    private val iNewName: (String) -> Unit,
    private val mContext: Context
) : (Boolean, String) -> Unit {
    /**
     * iNewName runs only on success, before the success string goes to oo0Xooo0Xo_2.oo0Xoo0XooO.
     */
    override fun invoke(isSuccessful: Boolean, newName: String) {
        if (isSuccessful) {
            iNewName(newName)
            oo0Xooo0Xo_2.oo0Xoo0XooO(mContext.getString(R.string.am_rename_success))
        } else {
            oo0Xooo0Xo_2.oo0Xoo0XooO(mContext.getString(R.string.am_rename_fail))
        }
    }
}
