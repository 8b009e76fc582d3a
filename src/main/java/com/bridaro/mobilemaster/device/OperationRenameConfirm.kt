/*
 * Rename completion callback that ignores the new name, reloads the audio list for the captured
 * value, then runs onDone.
 */
package com.bridaro.mobilemaster.device

import android.content.Context

internal class OperationRenameConfirm(
    private val audioViewModel: AudioViewModel,
    private val context: Context,
    private val value: Int,
    private val onDone: () -> Unit
) : (String) -> Unit {
    override fun invoke(newName: String) {
        audioViewModel.getAudioList(context, value)
        onDone.invoke()
    }
}
