/*
 * Closes the given dialog if its activity is still alive, then opens FinishPageActivity and shows
 * a delete-success toast. The context must be an Activity, or the cast throws.
 */
package com.bridaro.mobilemaster.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.FinishPageActivity
import unnamed.LottieDialog

internal class OnDeleteFilesCallback(
    private val mContext: Context,
    private var dialog: LottieDialog
) : () -> Unit {
    
    override fun invoke() {
        if(!(mContext as Activity).isFinishing && !(mContext as Activity).isDestroyed) { // 增加对 activity 状态判断
            if(dialog.isShowing){                                 //判断dialog是否显示
                dialog.dismiss()
            }
        }
        // Navigation and the toast happen whether or not the dialog was dismissed.
        mContext.startActivity(
            Intent(
                mContext,
                FinishPageActivity::class.java
            )
        )
        ToastHelper.showToast(mContext.getString(R.string.delete_success))
    }
}
