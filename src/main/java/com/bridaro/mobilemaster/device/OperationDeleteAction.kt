/*
 * Delete action: it passes the selected AudioInfo items to FileActions.deleteItems with an
 * OperationDeleteConfirm that refreshes the list, runs onDone and opens the finish page.
 */
package com.bridaro.mobilemaster.device

import android.content.Context

internal class OperationDeleteAction(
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
            OperationDeleteConfirm(audioViewModel, context, value, onDone)
        )
    }
}
