/*
 * Callable that, on each invocation, passes its stored context, URI list and callback unchanged to
 * deleteDoc.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.net.Uri

internal class DeleteDocsAction(private val `$mContext`: Context, private val `$uriList`: List<Uri>, private val `$invoke`: () -> Unit) : () -> Unit {
    override fun invoke() {
        deleteDoc(`$mContext`, `$uriList`, `$invoke`)
    }
}
