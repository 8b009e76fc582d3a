/*
 * Share action: it gathers URIs for the selected entries with collectAudioUris and passes them all
 * to FileActions.shareItems in one call.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.device.FileActions

internal class ZipShareItemsAction(
    private val context: Context,
    private val uriList: List<AudioInfo>,
) : () -> Unit {
    override fun invoke() {
        val audioUris = collectAudioUris(uriList)
        FileActions.shareItems(context, audioUris)
    }
}
