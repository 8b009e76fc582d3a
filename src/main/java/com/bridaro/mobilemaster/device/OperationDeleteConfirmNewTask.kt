/*
 * Completion callback for a delete: it reloads the audio list for the captured value and runs
 * onDone, then opens FinishPageActivity in a new task.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.content.Intent

internal class OperationDeleteConfirmNewTask(
    private val audioViewModel: AudioViewModel,
    private val context: Context,
    private val value: Int,
    private val onDone: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(succeeded: Boolean) {
        audioViewModel.getAudioList(context, value)
        onDone.invoke()
        context.startActivity(
            Intent(context, FinishPageActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}
