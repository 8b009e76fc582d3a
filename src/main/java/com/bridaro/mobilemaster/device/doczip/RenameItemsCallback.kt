/*
 * Rename completion callback: it ignores the new name, reloads the view model's audio list with
 * the captured value, then runs onDone.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context

internal class RenameItemsCallback(
    private val zipViewModel: ZipViewModel,
    private val context: Context,
    private val value: Int,
    private val onDone: () -> Unit,
) : (String) -> Unit {
    override fun invoke(newName: String) {
        zipViewModel.getAudioList(context, value)
        onDone.invoke()
    }
}
