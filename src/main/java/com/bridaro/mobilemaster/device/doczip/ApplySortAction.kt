/*
 * Callback that asks the view model to reload its audio list, using the captured context and
 * integer value.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context

internal class ApplySortAction(
    private val zipViewModel: ZipViewModel,
    private val context: Context,
    private val value: Int,
) : () -> Unit {
    override fun invoke() {
        zipViewModel.getAudioList(context, value)
    }
}
