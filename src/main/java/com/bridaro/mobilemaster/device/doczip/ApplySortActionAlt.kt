/*
 * Deferred refresh: invoking it calls getAudioList on the view model with the context and integer
 * value captured at construction.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context

internal class ApplySortActionAlt(
    private val zipViewModel: ZipViewModel,
    private val context: Context,
    private val value: Int,
) : () -> Unit {
    override fun invoke() {
        zipViewModel.getAudioList(context, value)
    }
}
