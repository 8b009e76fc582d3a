package com.bridaro.mobilemaster.device.doczip

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.bumptech.glide.integration.compose.oo0Xoo0Xo0XoOO
import com.bridaro.mobilemaster.madm.interv.InterstitialAdHolder
import kotlin.jvm.internal.Ref
import oooOoO0Xoo.ooOoOO0Xo0Xo_2

/**
 * Shows an interstitial, then hands the dialog state to a callback chosen by type.
 */
class OperationDialogTask(
    val mContext: Context,
    val uriList: List<Uri?>,
    val invoke: ooOoOO0Xo0Xo_2,
    val dialog: Ref.ObjectRef<Any?>,
    val zipViewModel: ZipViewModel,
    val index: Int,
    val type: Int
) : Runnable {
    override fun run() {
        // type 0 uses the first callback. Every other value uses the fourth. The Activity cast
        // throws if mContext is not an Activity.
        if (type == 0) {
            InterstitialAdHolder.show(
                oo0Xoo0Xo0XoOO.oo0Xoo0XooOo(),
                mContext as Activity,
                OperationDialogFirstCallback(
                    mContext,
                    uriList,
                    invoke,
                    dialog,
                    zipViewModel,
                    index
                )
            )
        } else {
            InterstitialAdHolder.show(
                oo0Xoo0Xo0XoOO.oo0Xoo0XooOo(),
                mContext as Activity,
                OperationDialogFourthCallback(
                    mContext,
                    uriList,
                    invoke,
                    dialog,
                    zipViewModel,
                    index
                )
            )
        }
    }
}
