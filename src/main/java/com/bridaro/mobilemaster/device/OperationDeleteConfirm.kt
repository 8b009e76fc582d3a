/*
 * Completion callback for a delete: it logs a delete_click event, reloads the audio list for the
 * captured value, runs onDone, then opens FinishPageActivity.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.EventReporter

internal class OperationDeleteConfirm(
    private val audioViewModel: AudioViewModel,
    private val context: Context,
    private val value: Int,
    private val onDone: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(succeeded: Boolean) {
        EventReporter.logEvent("delete_click")
        audioViewModel.getAudioList(context, value)
        onDone.invoke()
        context.startActivity(
            Intent(context, FinishPageActivity::class.java)
        )
    }
}
