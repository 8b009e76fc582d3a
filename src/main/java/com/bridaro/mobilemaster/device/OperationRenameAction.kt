/*
 * Rename action: it strips the extension from the current name and shows a RenameDialog prefilled
 * with the result. Confirming goes through RenameAudioDialogLambda with the selected URIs and an
 * OperationRenameConfirm that reloads the list and runs onDone.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri
import kotlin.jvm.internal.Ref
import unnamed.RenameDialog

internal class OperationRenameAction(
    private val context: Context,
    private val convertUriList: Ref.ObjectRef<List<Uri>>,
    private val nameAudio: Ref.ObjectRef<String>,
    private val audioViewModel: AudioViewModel,
    private val value: Int,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val uriList = convertUriList.element
        val nameAudioString = nameAudio.element
        // The name is cut at the last dot, so "song.live.mp3" becomes "song.live"; a name without a
        // dot is kept whole.
        val indexOfChar = nameAudioString?.lastIndexOf('.')
        // With a null name, indexOfChar is null and toString gives the text "null" as the prefill.
        val string =
            (if (indexOfChar != -1) indexOfChar?.let { nameAudioString?.substring(0, it) } else nameAudioString).toString()
        val onRenameConfirm = OperationRenameConfirm(audioViewModel, context, value, onDone)
        val dialog = RenameDialog(
            context,
            string,
            RenameAudioDialogLambda(
                context,
                uriList,
                onRenameConfirm
            )
        )
        dialog.show()
    }
}
