package androidx.core.view.inputmethod

import app.dialog.RateDialog
import com.bridaro.mobilemaster.utils.LogUtil
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** The end of the rate dialog's Play review flow (kind 4): the flow's outcome is only logged. */
class ReviewFlowDoneListener(private val helper: RateDialog, private val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        LogUtil.logDebug("review flow $kind done: ${task.isSuccessful}")
    }
}
