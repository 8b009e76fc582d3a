/*
 * Callable that hands its stored context and whole URI list to FileActions.shareItems in one call
 * on each invocation.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.device.FileActions

internal class ShareItemsAction(val `$mContext`: Context, val `$uriList`: List<Uri>) : () -> Unit {
    override fun invoke() {
        FileActions.shareItems(
            `$mContext`,
            `$uriList`
        )
    }
}
