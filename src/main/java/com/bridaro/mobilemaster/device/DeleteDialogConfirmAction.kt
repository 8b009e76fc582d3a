/*
 * Completes a delete on the photo screen. It asks the view model for data again with the current
 * file type, empties the selection, posts an event, hides the Compose view, opens the finish page
 * and dismisses the dialog.
 */
package com.bridaro.mobilemaster.device

import android.content.Intent
import android.util.Log
import android.view.View
import app.message.EvtMessage
import org.greenrobot.eventbus.EventBus

class DeleteDialogConfirmAction(private val activity: PhotoImageViewActivity) : () -> Unit {
    override fun invoke() {
        (activity.viewModel as PhotoVideoViewModel).apply {
            getData(activity,activity.typeFileTypeMg)
        }
        activity.selectedItems.clear()

        EventBus.getDefault().post(
            EvtMessage(arg2 = 1578956)
        )
        activity.viewBinding.composeView.visibility =  View.GONE
        activity.startActivity(Intent(activity, FinishPageActivity::class.java))
        Log.e("TAGB", "delete finish getdata : ${activity.selectedItems.size}")
        // The check skips dismissing a dialog that is already closed.
        if (activity.dialog.isShowing) {
            activity.dialog.dismiss()
        }
    }
}
