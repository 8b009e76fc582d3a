package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.device.FileActions

internal class RenameItemsAction(
    private val uriList: List<AudioInfo>,
    private val context: Context,
    private val zipViewModel: ZipViewModel,
    private val value: Int,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val first = uriList.firstOrNull()
        // Only the first item's title seeds the name, without its extension, which the rename
        // adds back; an empty list passes an empty string.
        val currentName = first?.title?.substringBeforeLast('.') ?: ""
        // Items without a contentUri are dropped.
        val uris = uriList.mapNotNull { it.contentUri }

        FileActions.renameItems(context, uris, currentName, RenameItemsCallback(zipViewModel, context, value, onDone))
    }
}
