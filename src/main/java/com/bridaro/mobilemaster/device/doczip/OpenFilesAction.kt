/*
 * Opens each URI in the list via FileStorageUtils.openFileWithChooser, one call per URI in list
 * order; an empty list does nothing.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.utils.FileStorageUtils

internal class OpenFilesAction(val `$uriList`: List<Uri>, val `$mContext`: Context) : () -> Unit {
    override fun invoke() {
        `$uriList`.forEach { uri ->
            FileStorageUtils.openFileWithChooser(`$mContext`, uri)
        }
    }
}
