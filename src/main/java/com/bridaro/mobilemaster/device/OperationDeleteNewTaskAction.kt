/*
 * Delete action that pairs FileActions.deleteItems with OperationDeleteConfirmNewTask.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import kotlinx.coroutines.EventReporter

internal class OperationDeleteNewTaskAction(
    private val context: Context,
    private val uriList: List<AudioInfo>,
    private val audioViewModel: AudioViewModel,
    private val value: Int,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        FileActions.deleteItems(
            context,
            uriList,
            OperationDeleteConfirmNewTask(audioViewModel, context, value, onDone)
        )
        // The event is logged here after deleteItems returns, since the new-task confirm callback
        // does not log it.
        EventReporter.logEvent("delete_click")
    }
}
